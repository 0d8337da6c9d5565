/*
 * Tests the business objects resource end to end: rows are created, changed and removed through
 * the module's businessObjects view object or through the businessObjects accessor of a parent
 * row, then committed through the module's transaction. Results are checked in three places: rows
 * read back by API name, the maps that the metadata repository stores, and the view definitions
 * and pdefs registered under each object's full name. Failure tests compare a repository snapshot
 * taken before the change with one taken after rollback, so a failed commit must leave the stored
 * objects exactly as they were.
 */
package oracle.adf.businesseditor.restapi.model.businessobject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.adf.businesseditor.model.util.Helper;
import oracle.adfinternal.businesseditor.restapi.model.BusinessEditorConstants;
import oracle.adfinternal.businesseditor.restapi.model.RESTServiceManagerImpl;
import oracle.adfinternal.businesseditor.restapi.model.ResourceTestSupport;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataRepository;
import oracle.adfinternal.businesseditor.restapi.model.mds.businessobject.BusinessObjectMetadata;
import oracle.adfinternal.businesseditor.restapi.model.util.RESTApiUtil;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.ViewObject;
import oracle.jbo.client.Configuration;
import oracle.jbo.server.AssociationEnd;
import oracle.jbo.server.PDefViewObject;
import oracle.jbo.server.ViewDefImpl;
import oracle.jbo.server.ViewLinkDefImpl;

import org.junit.Test;

/**
 * Business objects and their child objects through the RESTServiceManager module: its
 * businessObjects instance, the businessObjects view link accessor of a business object row, the
 * module's transaction over the metadata repository seeded from MetadataSeed.json, and the
 * framework definitions that the business objects' full names name.
 */
public class BusinessObjectsResourceTest extends ResourceTestSupport {
    /**
     * Full name of the standard business objects view definition; the extended-definition test
     * uses it to give the shared child link back its standard owner.
     */
    private static final String BUSINESS_OBJECTS_VO = "oracle.adf.businesseditor.restapi.model.businessobject.BusinessObjectsVO";
    /**
     * View link behind the businessObjects accessor; its destination end is shared, so a change to
     * its owner outlives the module that made it.
     */
    private static final String CHILD_LINK =
        "oracle.adfinternal.businesseditor.restapi.model.viewlink.BusinessObjectToChildBusinessObjectsVL";
    /**
     * Prefix of the bundle keys for validation messages; assertCreateFails adds a key to it and
     * checks the bundle's text before expecting that text from a failed commit.
     */
    private static final String MESSAGE_PREFIX = "oracle.adf.businesseditor.restapi.model.businessobject.BusinessObjectEO.";

    @Test
    public void listsTheSeededBusinessObjects() {
        // The list is compared with assertEquals, so the seeded order matters as well as the
        // members: three standard objects, then the custom Project_c and its child Milestone_c.
        List<Row> objects = rows(am.getbusinessObjects());
        assertEquals(Arrays.asList("Account", "Contact", "ContactAddress", "Project_c", "Milestone_c"),
                     values(objects, "apiName"));
        Row project = find(objects, "apiName", "Project_c");
        assertEquals("Projects", project.getAttribute("pluralLabel"));
        assertEquals("custom.model.views.Project_c", project.getAttribute("fullName"));
        assertEquals(Boolean.TRUE, project.getAttribute("customFlag"));
        // The template id comes from the custom object type whose view package holds the object.
        assertEquals("standard", project.getAttribute("templateId"));
        // Account's full name is in crm.model.views rather than the custom view package, so it has
        // no template id.
        assertNull(find(objects, "apiName", "Account").getAttribute("templateId"));
        // The repository registered the definitions that the objects' full names name.
        assertEquals("crm.model.entities.ContactAddress",
                     Helper.getPrimaryEntityDefFullNameForViewDef("crm.model.views.ContactAddress"));
        // The plural label is visible as the LABEL_PLURAL property of the base view definition,
        // not just on the row.
        assertEquals("Projects", ViewDefImpl.findDefObject("custom.model.views.Project_c").getProperty("LABEL_PLURAL"));
    }

    @Test
    public void readsOneBusinessObjectByItsApiName() {
        BusinessObjectsVORowImpl contact = RESTApiUtil.getBusinessObjectRow(am, "Contact");
        assertEquals("crm.model.views.Contact", contact.getfullName());
        assertEquals("Contacts", contact.getpluralLabel());
        // A label that the seed leaves unset reads back as null rather than an empty string.
        assertNull(contact.getrecordNameLabel());
        assertEquals(Boolean.FALSE, contact.getcustomFlag());
        // An unknown API name gives null rather than an exception.
        assertNull(RESTApiUtil.getBusinessObjectRow(am, "Nothing_c"));
    }

    @Test
    public void lookupsByApiNameLeaveNoViewObjectInTheModule() {
        ViewObject objects = am.getbusinessObjects();
        // Taken after getbusinessObjects, so that instance is in both lists and only view objects
        // added by the lookup or the commit would make them differ.
        List<String> before = Arrays.asList(am.getViewObjectNames());
        assertEquals("crm.model.views.Contact", RESTApiUtil.getBusinessObjectFullName(am, "Contact"));
        // The commit checks that the new object's API name is free.
        Row invoice = objects.createRow();
        invoice.setAttribute("name", "Invoice");
        objects.insertRow(invoice);
        am.getDBTransaction().commit();
        assertEquals(before, Arrays.asList(am.getViewObjectNames()));
    }

    @Test
    public void listsTheChildObjectsOfABusinessObjectThroughItsAccessor() {
        // An object without children yields an empty row set, which values turns into an empty
        // list.
        assertEquals(Arrays.asList("ContactAddress"), values(rows(childrenOf(am, "Contact")), "apiName"));
        BusinessObjectsVORowImpl project = RESTApiUtil.getBusinessObjectRow(am, "Project_c");
        // The typed accessor on the row gives the same rows as the businessObjects attribute used
        // by childrenOf.
        assertEquals(Arrays.asList("Milestone_c"), values(rows((RowSet)project.getChildBusinessObjects()), "apiName"));
        assertEquals(Arrays.asList(), values(rows(childrenOf(am, "Account")), "apiName"));
    }

    @Test
    public void createsACustomObjectWithItsDefinitionsAndReadsItBack() {
        ViewObject objects = am.getbusinessObjects();
        Row invoice = objects.createRow();
        invoice.setAttribute("name", "Invoice");
        invoice.setAttribute("description", "A bill sent to a customer.");
        objects.insertRow(invoice);
        // Only name and description are set; the commit derives the rest, e.g. name Invoice
        // becomes API name Invoice_c and full name custom.model.views.Invoice_c, and both labels
        // default to the name.
        am.getDBTransaction().commit();

        // The checks run in another module, so the values come from what the commit stored, not
        // from the rows still held by am.
        inNewModule(other -> {
            BusinessObjectsVORowImpl read = RESTApiUtil.getBusinessObjectRow(other, "Invoice_c");
            assertEquals("Invoice", read.getname());
            assertEquals("custom.model.views.Invoice_c", read.getfullName());
            assertEquals("Invoice", read.getdisplayLabel());
            assertEquals("Invoice", read.getpluralLabel());
            assertEquals("A bill sent to a customer.", read.getdescription());
            assertEquals(Boolean.TRUE, read.getcustomFlag());
            assertEquals(Boolean.TRUE, read.getpublishedAsRESTFlag());
            assertEquals("standard", read.gettemplateId());
            assertEquals("Text", read.getrecordNameDataType());
            // The etag must be all digits; its exact value is not fixed.
            assertTrue(read.getetag().matches("[0-9]+"));
        });
        // The commit registered the object's definitions and labelled them through the strategy.
        assertEquals("custom.model.entities.Invoice_c",
                     Helper.getPrimaryEntityDefFullNameForViewDef("custom.model.views.Invoice_c"));
        // The label lands on the session's pdef for the new view definition.
        assertEquals("Invoice", PDefViewObject.lookupDefObject("custom.model.views.Invoice_c").getProperty("LABEL"));
    }

    @Test
    public void createsAChildObjectUnderABusinessObject() {
        RowSet milestones = childrenOf(am, "Project_c");
        Row task = milestones.createRow();
        task.setAttribute("name", "Task");
        task.setAttribute("pluralLabel", "Tasks");
        milestones.insertRow(task);
        am.getDBTransaction().commit();

        inNewModule(other -> {
            List<Row> children = rows(childrenOf(other, "Project_c"));
            assertEquals(Arrays.asList("Milestone_c", "Task_c"), values(children, "apiName"));
            // The new child is second in the list, after the seeded Milestone_c, and its
            // parentBusinessObject holds the parent's API name.
            assertEquals("Project_c", children.get(1).getAttribute("parentBusinessObject"));
            assertEquals("Tasks", children.get(1).getAttribute("pluralLabel"));
        });
    }

    @Test
    public void changesABusinessObjectAndItsDefinitionLabels() {
        Row account = find(rows(am.getbusinessObjects()), "apiName", "Account");
        account.setAttribute("displayLabel", "Customer");
        account.setAttribute("pluralLabel", "Customers");
        account.setAttribute("description", "A company you sell to.");
        am.getDBTransaction().commit();

        // The repository keeps its own key names: the row's pluralLabel is stored as
        // displayLabelPlural.
        Map<String, Object> stored = MetadataRepository.getInstance().find(BusinessObjectMetadata.BUSINESS_OBJECT,
                                                                           new Object[] { "Account" });
        assertEquals("Customer", stored.get("displayLabel"));
        assertEquals("Customers", stored.get("displayLabelPlural"));
        assertEquals("A company you sell to.", stored.get("description"));
        PDefViewObject pdef = PDefViewObject.lookupDefObject("crm.model.views.Account");
        assertEquals("Customer", pdef.getProperty("LABEL"));
        // Both labels reach the pdef for the account view definition.
        assertEquals("Customers", pdef.getProperty("LABEL_PLURAL"));
        // The base definition keeps the seeded label: the session strategy customizes a pdef.
        assertEquals("Account", ViewDefImpl.findDefObject("crm.model.views.Account").getProperty("LABEL"));
    }

    @Test
    public void aNullLabelGoesThroughTheEntitysSetterAndIsStoredAsTheName() {
        // Setting null must not store null: the stored displayLabel falls back to the object's
        // name.
        find(rows(am.getbusinessObjects()), "apiName", "Account").setAttribute("displayLabel", null);
        am.getDBTransaction().commit();
        assertEquals("Account", MetadataRepository.getInstance().find(BusinessObjectMetadata.BUSINESS_OBJECT,
                                                                      new Object[] { "Account" }).get("displayLabel"));
    }

    @Test
    public void deletingABusinessObjectDeletesItsChildObjects() {
        // Removing the parent also removes Milestone_c, which is why the later list holds only the
        // three standard objects.
        find(rows(am.getbusinessObjects()), "apiName", "Project_c").remove();
        am.getDBTransaction().commit();

        inNewModule(other -> {
            assertEquals(Arrays.asList("Account", "Contact", "ContactAddress"),
                         values(rows(other.getbusinessObjects()), "apiName"));
        });
    }

    @Test
    public void anObjectWhoseApiNameIsTakenFailsAtCommitAndChangesNothing() {
        List<Map<String, Object>> before = snapshot();
        ViewObject objects = am.getbusinessObjects();
        Row project = objects.createRow();
        project.setAttribute("name", "Project");
        objects.insertRow(project);
        // The name Project becomes Project_c, which the seed already holds, so the check fails
        // against the repository.
        assertCommitFails("A business object with the name Project_c already exists.");
        am.getDBTransaction().rollback();
        // Snapshots are lists of maps compared with equals, so any added, removed or changed
        // object would fail here.
        assertEquals(before, snapshot());
    }

    @Test
    public void twoNewObjectsOfOneNameFailTogetherAndTheTransactionsOtherChangesAreTakenBack() {
        List<Map<String, Object>> before = snapshot();
        PDefViewObject accountPDef = PDefViewObject.lookupDefObject("crm.model.views.Account");
        // No pdef may exist yet for Account, in which case the expected label after rollback is
        // null.
        Object labelBefore = accountPDef == null ? null : accountPDef.getProperty("LABEL");
        ViewObject objects = am.getbusinessObjects();
        find(rows(objects), "apiName", "Account").setAttribute("displayLabel", "Client");
        find(rows(objects), "apiName", "Project_c").remove();
        // Both rows are named Report, so both get the API name Report_c.
        for (int i = 0; i < 2; i++) {
            Row report = objects.createRow();
            report.setAttribute("name", "Report");
            objects.insertRow(report);
        }
        // Neither is in the repository when each is checked; the second insert finds the first,
        // after the change, the removal (with its child object) and the first insert were applied.
        assertCommitFails("BusinessObject [Report_c] already exists.");
        am.getDBTransaction().rollback();
        // Rollback must undo the label change and the removal as well as the first Report insert.
        assertEquals(before, snapshot());
        // The Account pdef label must also return to its value before the change, not keep Client.
        assertEquals(labelBefore, PDefViewObject.lookupDefObject("crm.model.views.Account").getProperty("LABEL"));
    }

    @Test
    public void objectNamesAreCheckedAtCommit() {
        // A space and a leading digit are each refused.
        assertCreateFails("Sales Order", MESSAGE_PREFIX + "OBJECT_NAME_ILLEGAL_CHAR",
                          "The object name contains characters that are not allowed.");
        assertCreateFails("1stQuarter", MESSAGE_PREFIX + "OBJECT_NAME_ILLEGAL_CHAR",
                          "The object name contains characters that are not allowed.");
        // 29 characters and the suffix _c make 31 bytes, one more than a definition name holds.
        assertCreateFails("ContractRenewalApprovalStages", MESSAGE_PREFIX + "OBJECT_NAME_TOO_LONG",
                          "The object name is longer than the maximum length allowed for object names.");
        // A name that already ends with the custom suffix is refused rather than suffixed twice.
        assertCreateFails("Order_c", MESSAGE_PREFIX + "CANNOT_END_WITH_SUFFIX",
                          "The object name must not end with the custom object suffix.");
        // 28 characters fit.
        createObject(am.getbusinessObjects(), "ContractRenewalApprovalStage");
        am.getDBTransaction().commit();
        assertEquals("ContractRenewalApprovalStage", RESTApiUtil.getBusinessObjectRow(am, "ContractRenewalApprovalStage_c").getname());
    }

    @Test
    public void aRecordNameSequenceNeedsAValidFormat() {
        ViewObject objects = am.getbusinessObjects();
        Row ticket = createObject(objects, "Ticket");
        // The auto sequence data type makes the format required to pass the format check; the same
        // row is fixed and committed again without a rollback in between.
        ticket.setAttribute("recordNameDataType", BusinessObjectEOImpl.AUTO_GENERATED_SEQ);
        ticket.setAttribute("recordNameAutoSequenceFormat", "TCK-{YYYY}");
        assertCommitFails("The format of the record name sequence is not a valid format.");
        ticket.setAttribute("recordNameAutoSequenceFormat", "TCK-{YYYY}-{00000}");
        // TCK-{YYYY} is refused while TCK-{YYYY}-{00000} is accepted.
        am.getDBTransaction().commit();

        BusinessObjectsVORowImpl read = RESTApiUtil.getBusinessObjectRow(am, "Ticket_c");
        assertEquals(BusinessObjectEOImpl.AUTO_GENERATED_SEQ, read.getrecordNameDataType());
        assertEquals("TCK-{YYYY}-{00000}", read.getrecordNameAutoSequenceFormat());
    }

    @Test
    public void aChildObjectNeedsAnExistingParentThatAllowsChildren() {
        // The parent is set by API name on a top-level row; a name that matches no object fails at
        // commit.
        Row orphan = createObject(am.getbusinessObjects(), "Orphan");
        orphan.setAttribute("parentBusinessObject", "Nothing_c");
        assertCommitFails("The parent business object does not exist.");
        am.getDBTransaction().rollback();

        // With multi-level children off, Milestone_c, itself a child of Project_c, cannot take a
        // child, while the top-level Project_c still can.
        useSettings("allowMultiLevelChildObjects", "false");
        createObject(childrenOf(am, "Milestone_c"), "Deliverable");
        assertCommitFails("A child object cannot be created under an object that is itself a child object.");
        am.getDBTransaction().rollback();
        createObject(childrenOf(am, "Project_c"), "Risk");
        am.getDBTransaction().commit();
        assertEquals("Project_c", RESTApiUtil.getBusinessObjectRow(am, "Risk_c").getparentBusinessObject());

        // With custom object creation off, even a child under a standard object fails.
        useSettings("allowCustomObjectCreation", "false");
        createObject(childrenOf(am, "Contact"), "Visit");
        assertCommitFails("Custom objects cannot be created.");
    }

    @Test
    public void anExtendedViewDefinitionReplacesTheStandardOneOfTheResourceAndItsChildLink() {
        String extended = "oracle.adf.businesseditor.restapi.model.businessobject.ExtendedBusinessObjectsVO";
        // Fetched before the extended module is created, so the finally block can reset the same
        // end afterwards.
        AssociationEnd children = ViewLinkDefImpl.findDefObject(CHILD_LINK).getDestinationEnd();
        useSettings("rest.businessObjectExtendedViewDef", extended);
        RESTServiceManagerImpl extendedModule = createModule();
        try {
            assertEquals(extended, extendedModule.getbusinessObjects().getDef().getFullName());
            // Creating the module with the setting moved the shared child link's destination end
            // to the extended definition.
            assertEquals(extended, children.getOwner().getFullName());
            BusinessObjectsVORowImpl contact = RESTApiUtil.getBusinessObjectRow(extendedModule, "Contact");
            // Rows found by API name belong to a view object of the extended definition too.
            assertEquals(extended, ((BusinessObjectsVOImpl)contact.getViewObject()).getDef().getFullName());
            List<Row> addresses = rows((RowSet)contact.getAttribute("businessObjects"));
            assertEquals(Arrays.asList("ContactAddress"), values(addresses, "apiName"));
            // Child rows come through the moved link; objectOwner is unset for the seeded
            // ContactAddress.
            assertNull(addresses.get(0).getAttribute("objectOwner"));
        } finally {
            // Released with removal so the extended module is not reused by later tests.
            Configuration.releaseRootApplicationModule(extendedModule, true);
            // Leave the shared child link as the standard definitions have it.
            children.setOwner(ViewDefImpl.findDefObject(BUSINESS_OBJECTS_VO));
        }
    }

    /**
     * Parent is found by API name among the module's business objects; the returned row set is the
     * accessor's, so inserts into it create child objects.
     */
    private static RowSet childrenOf(RESTServiceManagerImpl module, String apiName) {
        return (RowSet)find(rows(module.getbusinessObjects()), "apiName", apiName).getAttribute("businessObjects");
    }

    /**
     * Only the name is set; every other attribute is left for the commit to derive or default.
     */
    private static Row createObject(RowSet rowSet, String name) {
        Row row = rowSet.createRow();
        row.setAttribute("name", name);
        rowSet.insertRow(row);
        return row;
    }

    /** A new object of that name fails at commit with the bundle's message for the key, and is rolled back. */
    private void assertCreateFails(String name, String messageKey, String message) {
        // Checks that the expected text matches the bundle, so a changed bundle message fails here
        // rather than at the commit check.
        assertEquals(message, ResourceBundle.getBundle(BusinessEditorConstants.MODEL_BUNDLE).getString(messageKey));
        createObject(am.getbusinessObjects(), name);
        assertCommitFails(message);
        am.getDBTransaction().rollback();
    }

    /**
     * The stored business objects as a list of maps, used before and after a failed commit.
     */
    private static List<Map<String, Object>> snapshot() {
        return MetadataRepository.getInstance().list(BusinessObjectMetadata.BUSINESS_OBJECT);
    }
}
