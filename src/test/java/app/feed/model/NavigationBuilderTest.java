/*
 * Tests that constructing a NavigationBuilder over a catalog adds each of the catalog's page
 * references to the entry's tags once and gives the entry a non-null cover. The text at
 * NavigationBuilder.strings[indices[6]] is set to an empty JSON object for each test and put back
 * afterwards.
 */
package app.feed.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import app.parse.util.NodeTypeMapper;
import model.ItemWrapper;
import model.NavigationItem;
import model.catalog.Catalog;
import model.catalog.CatalogEntry;

/** Each catalog entry gets one copy of every page reference, and a default cover. */
public class NavigationBuilderTest {

    private String coverParams;

    @Before
    public void standInCoverParams() {
        // stand-in for the hidden cover parameters' text, which the blanked decryption leaves null
        coverParams = NavigationBuilder.strings[NavigationBuilder.indices[6]];
        NavigationBuilder.strings[NavigationBuilder.indices[6]] = "{}";
    }

    @After
    public void restoreCoverParams() {
        // strings is static and shared by every test in the run, so the saved value is restored.
        NavigationBuilder.strings[NavigationBuilder.indices[6]] = coverParams;
    }

    @Test
    public void addsEachPageReferenceToAnEntryOnce() {
        Catalog catalog = new Catalog();
        catalog.pageRefs = new ArrayList<>();
        catalog.pageRefs.add(new NodeTypeMapper(new NavigationItem()));
        catalog.pageRefs.add(new NodeTypeMapper(new ItemWrapper()));
        CatalogEntry entry = new CatalogEntry();
        entry.title = "Songs";
        catalog.entries.add(entry);

        // The constructor does the work, and only the changes it makes to the entry are checked.
        new NavigationBuilder(catalog);

        // Two page references go in, so two tags are expected, one per reference.
        assertEquals(2, entry.tags.size());
        assertNotNull(entry.cover);
    }
}
