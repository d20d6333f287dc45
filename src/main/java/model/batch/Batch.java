/*
 * Holds a batch of navigation items waiting to be handled and a final list of finished holders,
 * both starting as empty lists.
 */
package model.batch;

import model.BaseSessionCallback;
import model.NavigationItem;
import model.ObjectHolder;

import java.util.ArrayList;
import java.util.Collection;

public class Batch extends BaseSessionCallback {
        /**
         * This field is not final, so callers can replace the whole pending list, which they
         * cannot do with finished.
         */
        public java.util.Collection<NavigationItem> pending = new java.util.ArrayList<>();
        public final Collection<ObjectHolder> finished = new ArrayList<>();
    }
