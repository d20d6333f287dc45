/*
 * Named folder whose member holders collect in a final list that starts empty and is filled in
 * place.
 */
package model.folder;

import model.BaseSessionCallback;
import model.ObjectHolder;

import java.util.ArrayList;
import java.util.Collection;

public class FolderItem extends BaseSessionCallback {

    public final Collection<ObjectHolder> members = new ArrayList<>();
    public String name;
}
