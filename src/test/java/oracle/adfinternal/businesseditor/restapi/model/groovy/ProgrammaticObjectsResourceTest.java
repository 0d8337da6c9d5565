/*
 * Tests the programmatic objects: listing them, finding one by shortName, and creating, updating
 * and deleting them. Changes go through the module's programmaticObjects instance and are
 * committed, then read back through a second module or from the stored PROGRAMMATIC_VIEW_DEF
 * records. The last test shows that a row without a shortName fails at commit.
 */
package oracle.adfinternal.businesseditor.restapi.model.groovy;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import oracle.adfinternal.businesseditor.restapi.model.ResourceTestSupport;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataRepository;
import oracle.adfinternal.businesseditor.restapi.model.mds.groovy.ProgrammaticObjectMetadata;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.ViewObject;

import org.junit.Test;

/**
 * The programmatic objects (the view objects scripts may use by short name) through the
 * RESTServiceManager module's programmaticObjects instance and through the REST host, over the
 * metadata repository seeded from MetadataSeed.json.
 */
public class ProgrammaticObjectsResourceTest extends ResourceTestSupport {
    @Test
    public void listsTheProgrammaticObjects() {
        List<Row> objects = rows(am.getprogrammaticObjects());
        // Seeded order: Account, Contact, Opportunity.
        assertEquals(Arrays.asList("Account", "Contact", "Opportunity"), values(objects, "shortName"));
        assertEquals(Arrays.asList("Accounts", "Contacts", "Opportunities"), values(objects, "displayLabel"));
    }

    @Test
    public void readsAProgrammaticObjectByShortName() {
        Row contact = findByKey(am.getprogrammaticObjects(), "Contact");
        assertEquals("Contacts", contact.getAttribute("displayLabel"));
        // An unknown shortName gives an empty array rather than an exception.
        assertEquals(0, am.getprogrammaticObjects().findByKey(new Key(new Object[] { "Invoice" }), 1).length);
    }

    @Test
    public void createsAProgrammaticObject() {
        ViewObject objects = am.getprogrammaticObjects();
        Row invoice = objects.createRow();
        invoice.setAttribute("shortName", "Invoice");
        invoice.setAttribute("displayLabel", "Invoices");
        objects.insertRow(invoice);
        am.getDBTransaction().commit();

        inNewModule(other -> {
            List<Row> read = rows(other.getprogrammaticObjects());
            // The new object is listed after the three seeded ones.
            assertEquals(Arrays.asList("Account", "Contact", "Opportunity", "Invoice"), values(read, "shortName"));
            assertEquals("Invoices", read.get(3).getAttribute("displayLabel"));
        });
    }

    @Test
    public void updatesAProgrammaticObject() {
        Row opportunity = findByKey(am.getprogrammaticObjects(), "Opportunity");
        opportunity.setAttribute("displayLabel", "Sales Opportunities");
        // The new label is visible on the row before the commit.
        assertEquals("Sales Opportunities", opportunity.getAttribute("displayLabel"));
        am.getDBTransaction().commit();

        inNewModule(other -> {
            assertEquals("Sales Opportunities", findByKey(other.getprogrammaticObjects(), "Opportunity").getAttribute("displayLabel"));
        });
    }

    @Test
    public void deletesAProgrammaticObject() {
        findByKey(am.getprogrammaticObjects(), "Account").remove();
        am.getDBTransaction().commit();

        assertEquals(Arrays.asList("Contact", "Opportunity"), values(rows(am.getprogrammaticObjects()), "shortName"));
        List<Object> stored =
            recordValues(MetadataRepository.getInstance().list(ProgrammaticObjectMetadata.PROGRAMMATIC_VIEW_DEF), "shortName");
        assertEquals(Arrays.asList("Contact", "Opportunity"), stored);
    }

    @Test
    public void aProgrammaticObjectNeedsAShortName() {
        ViewObject objects = am.getprogrammaticObjects();
        Row unnamed = objects.createRow();
        unnamed.setAttribute("displayLabel", "No name");
        objects.insertRow(unnamed);
        // The row is accepted on insert; the missing required shortName is only reported when the
        // commit runs.
        assertCommitFails("ProgrammaticallyAccessibleVOs needs a value for each of [shortName].");
    }
}
