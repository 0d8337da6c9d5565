/*
 * Exercises the lookup types and lookups of the module `am` that ResourceTestSupport provides,
 * reading rows through its helpers `rows`, `values` and `find`. Each write test commits through
 * the module's DB transaction and then checks the result from a second module opened by
 * `inNewModule`, so the checks see stored data rather than rows still held by `am`. The rollback
 * and failed-commit tests compare `snapshot()` taken before and after, which shows that nothing
 * reached the repository. The two setid tests first null the PAYLOADHINT property on three shared
 * view definitions, then create and release a module, and then read the property back to see what
 * creating the module set.
 */
package oracle.adfinternal.businesseditor.restapi.model.lookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import oracle.adf.model.businesseditor.settings.BusinessEditorSettings;
import oracle.adf.share.ADFContext;
import oracle.adfinternal.businesseditor.restapi.model.RESTServiceManagerImpl;
import oracle.adfinternal.businesseditor.restapi.model.ResourceTestSupport;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataRepository;
import oracle.adfinternal.businesseditor.restapi.model.mds.lookup.LookupMetadata;
import oracle.adfinternal.businesseditor.restapi.model.util.RESTApiUtil;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.ViewObject;
import oracle.jbo.client.Configuration;
import oracle.jbo.domain.Number;
import oracle.jbo.server.ViewDefImpl;

import org.junit.Test;

/**
 * Lookup types and their lookups through the RESTServiceManager module: its lookupTypes instance,
 * the lookups view link accessor of a lookup type row, and the module's transaction over the
 * metadata repository seeded from MetadataSeed.json.
 */
public class LookupTypesResourceTest extends ResourceTestSupport {
    @Test
    public void listsTheSeededLookupTypes() {
        // Rows come back in seed order, so index 1 is PRIORITY, whose description the last
        // assertion reads.
        List<Row> types = rows(am.getlookupTypes());
        assertEquals(Arrays.asList("YES_NO", "PRIORITY", "CONTACT_METHOD"), values(types, "LOOKUPTYPE"));
        assertEquals(Arrays.asList("Yes or No", "Priority", "Contact Method"), values(types, "MEANING"));
        assertEquals("How urgent a piece of work is.", types.get(1).getAttribute("DESCRIPTION"));
    }

    @Test
    public void listsTheLookupsOfOneLookupTypeThroughItsAccessor() {
        List<Row> lookups = rows(lookupsOf(am, "PRIORITY"));
        // OBSOLETE is fourth by display sequence and is the only disabled lookup of PRIORITY,
        // which the checks on index 0 and index 3 contrast.
        assertEquals(Arrays.asList("LOW", "MEDIUM", "HIGH", "OBSOLETE"), values(lookups, "lookupCode"));
        assertEquals(Arrays.asList("PRIORITY", "PRIORITY", "PRIORITY", "PRIORITY"), values(lookups, "lookupType"));
        // displaySequence reads back as Integers, so it is compared with boxed ints 1 to 4.
        assertEquals(Arrays.asList(1, 2, 3, 4), values(lookups, "displaySequence"));
        assertEquals(Boolean.TRUE, lookups.get(0).getAttribute("enabled"));
        assertEquals(Boolean.FALSE, lookups.get(3).getAttribute("enabled"));

        // The same code twice in one lookup type, the second in set 100, under two lookup keys.
        List<Row> contact = rows(lookupsOf(am, "CONTACT_METHOD"));
        assertEquals(Arrays.asList("EMAIL", "PHONE", "PHONE"), values(contact, "lookupCode"));
        // The key is the code alone when no set id is present, as for EMAIL and the first PHONE,
        // and the code plus a colon plus the set id for the row in set 100, which gives PHONE:100.
        assertEquals(Arrays.asList("EMAIL", "PHONE", "PHONE:100"), values(contact, "lookupKey"));
        // setId is a jbo Number domain value, so an Integer 100 would not compare equal here.
        assertEquals(new Number(100), contact.get(2).getAttribute("setId"));
    }

    @Test
    public void createsALookupTypeAndALookupAndReadsThemBack() {
        ViewObject types = am.getlookupTypes();
        Row type = types.createRow();
        type.setAttribute("LOOKUPTYPE", "COLOR");
        type.setAttribute("MEANING", "Color");
        types.insertRow(type);
        // The accessor is read only after insertRow, and the lookup created through it never gets
        // lookupType set, so the parent row must supply it.
        RowSet lookups = (RowSet)type.getAttribute("lookups");
        Row red = lookups.createRow();
        red.setAttribute("lookupCode", "RED");
        red.setAttribute("meaning", "Red");
        red.setAttribute("displaySequence", 1);
        lookups.insertRow(red);
        // One commit stores both the new type and its lookup.
        am.getDBTransaction().commit();

        // A separate module is used so the reads go to the repository and not to rows cached in
        // `am`.
        inNewModule(other -> {
            Row color = find(rows(other.getlookupTypes()), "LOOKUPTYPE", "COLOR");
            assertEquals("Color", color.getAttribute("MEANING"));
            List<Row> read = rows(lookupsOf(other, "COLOR"));
            assertEquals(Arrays.asList("RED"), values(read, "lookupCode"));
            assertEquals("Red", read.get(0).getAttribute("meaning"));
            // With no set id given, the key is just the code.
            assertEquals("RED", read.get(0).getAttribute("lookupKey"));
            // enabled is never set on RED, yet it reads back TRUE, so that is the default for a
            // new lookup.
            assertEquals(Boolean.TRUE, read.get(0).getAttribute("enabled"));
        });
    }

    @Test
    public void findingALookupTypeRowLeavesNoViewObjectInTheModule() {
        // The view object names are captured so the assertion after the lookup can show that
        // findLookupTypeRow removed any view object it created for the search.
        List<String> before = Arrays.asList(am.getViewObjectNames());
        assertEquals("Priority", RESTApiUtil.findLookupTypeRow(am, "PRIORITY").getAttribute("MEANING"));
        assertEquals(before, Arrays.asList(am.getViewObjectNames()));
    }

    @Test
    public void changesOneLookupAndDeletesAnotherAndReadsThemBack() {
        List<Row> lookups = rows(lookupsOf(am, "PRIORITY"));
        // An update, a removal and a change on a parent row are all pending together and go out in
        // the single commit below.
        find(lookups, "lookupCode", "MEDIUM").setAttribute("meaning", "Normal");
        find(lookups, "lookupCode", "OBSOLETE").remove();
        find(rows(am.getlookupTypes()), "LOOKUPTYPE", "YES_NO").setAttribute("MEANING", "Yes/No");
        am.getDBTransaction().commit();

        inNewModule(other -> {
            List<Row> read = rows(lookupsOf(other, "PRIORITY"));
            assertEquals(Arrays.asList("LOW", "MEDIUM", "HIGH"), values(read, "lookupCode"));
            assertEquals(Arrays.asList("Low", "Normal", "High"), values(read, "meaning"));
            assertEquals("Yes/No", find(rows(other.getlookupTypes()), "LOOKUPTYPE", "YES_NO").getAttribute("MEANING"));
        });
    }

    @Test
    public void rollbackLeavesTheRepositoryAsItWas() {
        // The snapshot holds the stored lookup type records and lookup records, and is compared by
        // list equality.
        List<List<Map<String, Object>>> before = snapshot();
        ViewObject types = am.getlookupTypes();
        Row type = types.createRow();
        type.setAttribute("LOOKUPTYPE", "SIZE");
        type.setAttribute("MEANING", "Size");
        types.insertRow(type);
        List<Row> lookups = rows(lookupsOf(am, "YES_NO"));
        find(lookups, "lookupCode", "Y").setAttribute("meaning", "Yep");
        find(lookups, "lookupCode", "N").remove();

        // The rollback has to discard the new type SIZE, the changed meaning of Y and the removal
        // of N together.
        am.getDBTransaction().rollback();
        assertEquals(before, snapshot());
        // Nothing is left pending: the module reads the seed again and a commit changes nothing.
        assertEquals(Arrays.asList("YES_NO", "PRIORITY", "CONTACT_METHOD"), values(rows(am.getlookupTypes()), "LOOKUPTYPE"));
        assertEquals(Arrays.asList("Yes", "No"), values(rows(lookupsOf(am, "YES_NO")), "meaning"));
        // Committing right after the rollback shows that no pending row survived, because the
        // snapshot is still equal.
        am.getDBTransaction().commit();
        assertEquals(before, snapshot());
    }

    @Test
    public void aLookupWithoutCodeOrWithATakenKeyFailsAtCommitAndChangesNothing() {
        List<List<Map<String, Object>>> before = snapshot();
        // A new lookup type that would commit on its own, with a lookup that has no code.
        ViewObject types = am.getlookupTypes();
        Row type = types.createRow();
        type.setAttribute("LOOKUPTYPE", "SHAPE");
        type.setAttribute("MEANING", "Shape");
        types.insertRow(type);
        RowSet shapes = (RowSet)type.getAttribute("lookups");
        Row noCode = shapes.createRow();
        noCode.setAttribute("meaning", "Round");
        shapes.insertRow(noCode);
        // assertCommitFails expects exactly this message from the commit.
        assertCommitFails("A lookup of lookup type SHAPE needs a lookup code.");
        // SHAPE on its own would commit, so an unchanged snapshot shows that the whole commit
        // failed and not only the lookup without a code.
        assertEquals(before, snapshot());
        // The rollback clears the failed rows so they do not fail the next case again.
        am.getDBTransaction().rollback();

        // A second lookup Y in YES_NO, after a change that commits first and must be taken back.
        find(rows(am.getlookupTypes()), "LOOKUPTYPE", "YES_NO").setAttribute("MEANING", "Yes/No");
        RowSet yesNo = lookupsOf(am, "YES_NO");
        Row duplicate = yesNo.createRow();
        duplicate.setAttribute("lookupCode", "Y");
        duplicate.setAttribute("meaning", "Yes again");
        yesNo.insertRow(duplicate);
        // The key [YES_NO, Y] is already taken by the seed; the unchanged snapshot also shows that
        // the YES_NO meaning change, which commits first, was taken back.
        assertCommitFails("Lookup [YES_NO, Y] already exists.");
        assertEquals(before, snapshot());
    }

    @Test
    public void setIdAttributesAreHiddenWhenSetIdLookupTypesAreNotAllowed() {
        // The settings file leaves setid lookup types disallowed.
        ADFContext.getCurrent().getApplicationScope().remove(BusinessEditorSettings.APPLICATION_SCOPE_KEY);
        assertFalse(BusinessEditorSettings.getInstance().isAllowStandardFixedChoiceListsWithSetIdLookupTypes());
        // The hints are nulled first, so any Hide seen afterwards must come from creating the
        // module.
        clearSetIdHints();
        // The module is needed only for what creating it does to the definitions; passing true
        // removes it rather than keeping it for reuse.
        Configuration.releaseRootApplicationModule(createModule(), true);
        assertEquals(Arrays.asList("Hide", "Hide", "Hide"), setIdHints());
    }

    @Test
    public void setIdAttributesStayVisibleWhenSetIdLookupTypesAreAllowed() {
        Properties allowing = new Properties();
        allowing.setProperty("allowStandardFixedChoiceListsWithSetIdLookupTypes", "true");
        // A settings object built from properties with the setid option turned on overrides the
        // settings file for this test.
        ADFContext.getCurrent().getApplicationScope().put(BusinessEditorSettings.APPLICATION_SCOPE_KEY,
                                                          new BusinessEditorSettings(allowing));
        clearSetIdHints();
        try {
            Configuration.releaseRootApplicationModule(createModule(), true);
            // With setid lookup types allowed, creating the module leaves all three hints null.
            assertEquals(Arrays.asList(null, null, null), setIdHints());
        } finally {
            // Leave the shared definitions as the settings file has them.
            ADFContext.getCurrent().getApplicationScope().remove(BusinessEditorSettings.APPLICATION_SCOPE_KEY);
            // The view definitions are shared by every test, so a module is created again without
            // the override to put back the hints the settings file gives.
            Configuration.releaseRootApplicationModule(createModule(), true);
        }
    }

    /** The lookups accessor of the lookup type row with that name in the module's lookupTypes. */
    private static RowSet lookupsOf(RESTServiceManagerImpl module, String lookupType) {
        // The lookup type row is found by its LOOKUPTYPE value, and its lookups accessor gives the
        // child rows.
        RowSet lookups = (RowSet)find(rows(module.getlookupTypes()), "LOOKUPTYPE", lookupType).getAttribute("lookups");
        assertNotNull(lookups);
        return lookups;
    }

    private static List<List<Map<String, Object>>> snapshot() {
        MetadataRepository repository = MetadataRepository.getInstance();
        // The order is lookup types first and lookups second, and the comparisons depend on it.
        return Arrays.asList(repository.list(LookupMetadata.LOOKUP_TYPE), repository.list(LookupMetadata.LOOKUP));
    }

    /**
     * Each entry is a view definition full name and one attribute name; the order matches the
     * three-element lists that the hint checks compare.
     */
    private static final String[][] SETID_ATTRIBUTES = {
        { "oracle.adfinternal.businesseditor.restapi.model.lookup.LookupsVO", "setId" },
        { "oracle.adfinternal.businesseditor.restapi.model.field.ValueMapVO", "parentLookupSetId" },
        { "oracle.adfinternal.businesseditor.restapi.model.field.ChildLookupCodeVO", "setId" } };

    private static List<Object> setIdHints() {
        List<Object> hints = new ArrayList<Object>();
        for (String[] attribute : SETID_ATTRIBUTES) {
            // Reads the PAYLOADHINT property of the attribute definition, which is null when
            // nothing has set it.
            hints.add(ViewDefImpl.findDefObject(attribute[0]).findAttributeDef(attribute[1]).getProperty("PAYLOADHINT"));
        }
        return hints;
    }

    private static void clearSetIdHints() {
        for (String[] attribute : SETID_ATTRIBUTES) {
            ViewDefImpl.findDefObject(attribute[0]).findAttributeDef(attribute[1]).setProperty("PAYLOADHINT", null);
        }
        // Confirms that the reset took, so a later Hide cannot be a value left over from earlier.
        assertEquals(Arrays.asList(null, null, null), setIdHints());
    }
}
