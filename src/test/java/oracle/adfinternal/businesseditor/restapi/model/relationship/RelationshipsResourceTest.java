/*
 * Covers creating, reading, changing and deleting relationships through the relationships accessor
 * of a business object row and the RelationshipsVO1 and allRelationships instances. Row changes
 * commit through `am`'s transaction, and the results are checked directly in the
 * MetadataRepository, using `find` with a type and a key, and in the ADF view and view link
 * definitions that a commit adds. `createProjectTeam` commits a many-to-many relationship at once,
 * so tests that need it call it before their own pending changes. Failure cases use
 * `assertCommitFails` and then a rollback, so that later steps start from an empty transaction.
 */
package oracle.adfinternal.businesseditor.restapi.model.relationship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import oracle.adfinternal.businesseditor.restapi.model.ResourceTestSupport;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataRepository;
import oracle.adfinternal.businesseditor.restapi.model.mds.businessobject.BusinessObjectMetadata;
import oracle.adfinternal.businesseditor.restapi.model.mds.field.FieldMetadata;
import oracle.adfinternal.businesseditor.restapi.model.mds.relationship.RelationshipMetadata;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.server.ViewDefImpl;
import oracle.jbo.server.ViewLinkDefImpl;

import org.junit.Test;

/**
 * Relationships between business objects through the RESTServiceManager module: the relationships
 * accessor of a business object row (one-to-many and many-to-many rows), the RelationshipsVO1 and
 * allRelationships instances, the simple filters and data filter bind variables of a relationship,
 * the module's transaction over the metadata repository seeded from MetadataSeed.json, and the
 * reference fields, intersection objects and view link definitions a relationship stands for; the
 * nested child resources through the REST host over HTTP.
 */
public class RelationshipsResourceTest extends ResourceTestSupport {
    /**
     * Full names are the first key part of RelationshipsVO1 rows and of relationship records.
     */
    private static final String ACCOUNT = "crm.model.views.Account";
    private static final String PROJECT = "custom.model.views.Project_c";

    @Test
    public void listsTheRelationshipsOfABusinessObjectAsOneToManyOrManyToManyRows() {
        // The seed has no many-to-many relationship, so one is committed first.
        createProjectTeam();
        List<Row> account = rows(relationshipsOf("Account"));
        assertEquals(Arrays.asList("AccountToContact_c"), values(account, "apiName"));
        // The row class follows the cardinality: one-to-many rows are
        // OneToMRelationshipsVORowImpl, and many-to-many rows are MtoMRelationshipsVORowImpl.
        assertTrue(account.get(0) instanceof OneToMRelationshipsVORowImpl);
        assertEquals("OneToMany", account.get(0).getAttribute("discriminator"));
        List<Row> project = rows(relationshipsOf("Project_c"));
        assertEquals(Arrays.asList("ProjectToContact_c"), values(project, "apiName"));
        assertTrue(project.get(0) instanceof MtoMRelationshipsVORowImpl);
        // Contact is only a target, so its own relationships accessor is empty.
        assertEquals(Arrays.asList(), rows(relationshipsOf("Contact")));
    }

    @Test
    public void readsARelationshipByKey() {
        Row row = relationship(ACCOUNT, "AccountToContact_c");
        assertEquals("Contact", row.getAttribute("targetObjectApiName"));
        // The reference field id here is the source API name, an underscore and the relationship
        // API name: Account_AccountToContact_c.
        assertEquals("Account_AccountToContact_c", row.getAttribute("referenceFieldId"));
        assertEquals("Standard", row.getAttribute("type"));
        // The key is the source full name plus the API name, so the right API name under the wrong
        // source finds nothing.
        assertEquals(0, am.getRelationshipsVO1().findByKey(new Key(new Object[] { PROJECT, "AccountToContact_c" }), 1).length);
    }

    @Test
    public void listsAndReadsAllRelationships() {
        createProjectTeam();
        List<Row> all = rows(am.getallRelationships());
        // Rows follow creation order: the seeded one-to-many, then the committed many-to-many.
        assertEquals(Arrays.asList("AccountToContact_c", "ProjectToContact_c"), values(all, "apiName"));
        assertEquals(Arrays.asList("OneToMany", "ManyToMany"), values(all, "cardinality"));
        // Only a many-to-many has an intersection object, and it takes the relationship's API
        // name.
        assertEquals(Arrays.asList(null, "ProjectToContact_c"), values(all, "intersectionObjectApiName"));
        // allRelationships is keyed by the API name alone.
        Row found = am.getallRelationships().findByKey(new Key(new Object[] { "ProjectToContact_c" }), 1)[0];
        assertEquals("Project_c", found.getAttribute("sourceObjectApiName"));
    }

    @Test
    public void findsRelationshipsByTheirBindVariables() {
        createProjectTeam();
        RelationshipsVOImpl relationships = am.getRelationshipsVO1();
        relationships.setBind_RelationshipName("ProjectToContact_c");
        assertEquals(Arrays.asList("ProjectToContact"), values(rows(relationships), "name"));
        // The first bind is cleared before the second is set; otherwise both would filter at once.
        relationships.setBind_RelationshipName(null);
        relationships.setBind_Name("AccountToContact");
        assertEquals(Arrays.asList("AccountToContact_c"), values(rows(relationships), "apiName"));
    }

    @Test
    public void createsAOneToManyRelationshipWithItsReferenceFieldAndViewLink() {
        // Only target and cardinality are given, and the rest is derived: the name is source API
        // name, To, target API name, so AccountToProject, and the API name adds _c.
        Row row = create(relationshipsOf("Account"), "targetObjectApiName", "Project_c", "cardinality", "OneToMany");
        am.getDBTransaction().commit();
        assertTrue(row instanceof OneToMRelationshipsVORowImpl);
        assertEquals("AccountToProject", row.getAttribute("name"));
        // The accessor names wrap the name as source API name_name_Src and target API
        // name_name_Tgt.
        assertEquals("Account_AccountToProject_Src", row.getAttribute("sourceAccessorName"));
        assertEquals("Project_AccountToProject_Tgt", row.getAttribute("targetAccessorName"));
        // A one-to-many defaults its delete rule to SetNull, where a many-to-many defaults to
        // Cascade.
        assertEquals("SetNull", row.getAttribute("deleteRuleForTargetObject"));
        assertEquals("simple", row.getAttribute("targetObjectDataFilterType"));
        // The target data filter name is Src_ followed by the relationship name.
        assertEquals("Src_AccountToProject", row.getAttribute("targetObjectDataFilterName"));

        Map<String, Object> stored = find(RelationshipMetadata.RELATIONSHIP, ACCOUNT, "AccountToProject_c");
        assertEquals(PROJECT, stored.get("targetObjectFullName"));
        assertEquals("custom.model.viewLinks.AccountToProject_c", stored.get("viewLinkFullName"));
        // The reference field sits on the target, Project, and is keyed by its API name and the
        // owner full name.
        Map<String, Object> field = find(FieldMetadata.FIELD, "Account_AccountToProject_c", PROJECT);
        assertEquals("ForeignKey", field.get("type"));
        // The commit also adds the attribute to the live view definition, with Long as its Java
        // type.
        assertEquals(Long.class, ViewDefImpl.findDefObject(PROJECT).findAttributeDef("Account_AccountToProject_c").getJavaType());
        ViewLinkDefImpl viewLink = ViewLinkDefImpl.findDefObject("custom.model.viewLinks.AccountToProject_c");
        assertEquals(ACCOUNT, viewLink.getSourceEnd().getOwner().getFullName());
        // The link joins Account's Id on the source end to the new reference attribute on the
        // destination end.
        assertEquals("Id", viewLink.getSourceEnd().getAttributeDefImpls()[0].getName());
        assertEquals("Account_AccountToProject_c", viewLink.getDestinationEnd().getAttributeDefImpls()[0].getName());
        assertEquals("Project_AccountToProject_Tgt", viewLink.getDestinationEnd().getAccessorName());
    }

    @Test
    public void createsAManyToManyRelationshipWithItsIntersectionObject() {
        // A many-to-many adds an intersection object that takes the relationship API name
        // ProjectToAccount_c.
        Row row = create(relationshipsOf("Project_c"), "targetObjectApiName", "Account", "cardinality", "ManyToMany",
                         "referenceFieldRequiredFlag", true);
        am.getDBTransaction().commit();
        assertTrue(row instanceof MtoMRelationshipsVORowImpl);
        assertEquals("ProjectToAccount_c", row.getAttribute("intersectionObject"));
        assertEquals("Cascade", row.getAttribute("deleteRuleForTargetObject"));
        // The source data filter name is Tgt_ followed by the relationship name.
        assertEquals("Tgt_ProjectToAccount", row.getAttribute("sourceObjectDataFilterName"));
        Map<String, Object> intersection = find(BusinessObjectMetadata.BUSINESS_OBJECT, "ProjectToAccount_c");
        assertEquals("custom.model.views.ProjectToAccount_c", intersection.get("fullName"));
        assertEquals(Boolean.TRUE, intersection.get("customFlag"));
        // The intersection object holds two reference fields, source first and then target, each
        // named owner API name_relationship API name.
        assertEquals(Arrays.asList("Project_ProjectToAccount_c", "Account_ProjectToAccount_c"),
                     recordValues(MetadataRepository.getInstance().listChildren(FieldMetadata.FIELD, new Object[] { "ProjectToAccount_c" }),
                                  "apiName"));
        // The link whose source end is Account has the relationship API name followed by 2 as its
        // name.
        assertEquals(ACCOUNT, ViewLinkDefImpl.findDefObject("custom.model.viewLinks.ProjectToAccount_c2")
                                             .getSourceEnd().getOwner().getFullName());
    }

    @Test
    public void updatesARelationship() {
        relationship(ACCOUNT, "AccountToContact_c").setAttribute("description", "Who works for the account.");
        am.getDBTransaction().commit();
        assertEquals("Who works for the account.", find(RelationshipMetadata.RELATIONSHIP, ACCOUNT, "AccountToContact_c").get("description"));
    }

    @Test
    public void rejectsAChangedRelationshipAsANewOne() {
        // An invalid cardinality on an existing row fails the commit with the same message a new
        // relationship would get.
        relationship(ACCOUNT, "AccountToContact_c").setAttribute("cardinality", "Sideways");
        assertCommitFails("Sideways is not a Cardinality.");
        am.getDBTransaction().rollback();
        // After the rollback the stored relationship keeps OneToMany.
        assertEquals(Arrays.asList("OneToMany"), values(rows(am.getallRelationships()), "cardinality"));
    }

    @Test
    public void deletesARelationshipWithItsReferenceFieldAndFilters() {
        // Removing the relationship also removes its reference field on Contact and the seeded
        // target filter, so the filter count falls to zero.
        relationship(ACCOUNT, "AccountToContact_c").remove();
        am.getDBTransaction().commit();
        assertNull(find(RelationshipMetadata.RELATIONSHIP, ACCOUNT, "AccountToContact_c"));
        assertNull(find(FieldMetadata.FIELD, "Account_AccountToContact_c", "crm.model.views.Contact"));
        assertEquals(0, MetadataRepository.getInstance().list(RelationshipMetadata.TARGET_OBJECT_SIMPLE_FILTER).size());

        createProjectTeam();
        assertNotNull(find(BusinessObjectMetadata.BUSINESS_OBJECT, "ProjectToContact_c"));
        relationship(PROJECT, "ProjectToContact_c").remove();
        am.getDBTransaction().commit();
        // Deleting a many-to-many deletes its intersection object and every field it owned.
        assertNull(find(BusinessObjectMetadata.BUSINESS_OBJECT, "ProjectToContact_c"));
        assertEquals(0, MetadataRepository.getInstance().list(FieldMetadata.FIELD).stream()
                                          .filter(f -> "ProjectToContact_c".equals(f.get("businessObjectApiName"))).count());
    }

    @Test
    public void deletingATargetObjectRemovesItsRelationshipsAndTheirReferenceFields() {
        // ManyToOne is accepted, and it puts a reference field on Project, the source.
        create(relationshipsOf("Project_c"), "targetObjectApiName", "Contact", "cardinality", "ManyToOne");
        am.getDBTransaction().commit();
        // The field id is read from the stored record rather than derived.
        Object field = find(RelationshipMetadata.RELATIONSHIP, PROJECT, "ProjectToContact_c").get("referenceFieldId");
        assertNotNull(find(FieldMetadata.FIELD, field, PROJECT));
        // Taken back with the removal when a later change fails the commit: two new objects of one name.
        findByKey(am.getbusinessObjects(), "Contact").remove();
        create(am.getbusinessObjects(), "name", "Report");
        // Both new objects would get the API name Report_c, so the commit fails.
        create(am.getbusinessObjects(), "name", "Report");
        assertCommitFails("BusinessObject [Report_c] already exists.");
        // The rollback must restore Contact along with its relationship and reference field.
        am.getDBTransaction().rollback();
        assertNotNull(find(RelationshipMetadata.RELATIONSHIP, PROJECT, "ProjectToContact_c"));
        assertNotNull(find(FieldMetadata.FIELD, field, PROJECT));

        findByKey(am.getbusinessObjects(), "Contact").remove();
        am.getDBTransaction().commit();
        // Contact is the target of both relationships, so both go, together with the new reference
        // field.
        assertNull(find(RelationshipMetadata.RELATIONSHIP, PROJECT, "ProjectToContact_c"));
        assertNull(find(RelationshipMetadata.RELATIONSHIP, ACCOUNT, "AccountToContact_c"));
        assertNull(find(FieldMetadata.FIELD, field, PROJECT));
    }

    @Test
    public void createsReadsUpdatesAndDeletesSimpleFiltersWithGeneratedIds() {
        RowSet filters = (RowSet)relationship(ACCOUNT, "AccountToContact_c").getAttribute("targetObjectSimpleFilters");
        // The seed holds one filter, PreferredMethod_c0; an id is the search field API name
        // followed by a number.
        assertEquals(Arrays.asList("PreferredMethod_c0"), values(rows(filters), "id"));
        List<String> viewObjects = Arrays.asList(am.getViewObjectNames());
        Row first = create(filters, "searchFieldApiName", "PreferredMethod_c", "operatorValue", "=", "value1", "PHONE");
        Row second = create(filters, "searchFieldApiName", "PreferredMethod_c", "operatorValue", "=", "value1", "MAIL");
        am.getDBTransaction().commit();
        // The two filters on the same field take the next free numbers in creation order, 1 and 2,
        // within one commit.
        assertEquals("PreferredMethod_c1", first.getAttribute("id"));
        assertEquals("PreferredMethod_c2", second.getAttribute("id"));
        // The view object that the next free id was looked up in is gone.
        assertEquals(viewObjects, Arrays.asList(am.getViewObjectNames()));

        // A filter key is the source full name, the relationship API name and the filter id.
        Row read = filters.findByKey(new Key(new Object[] { ACCOUNT, "AccountToContact_c", "PreferredMethod_c1" }), 1)[0];
        read.setAttribute("value1", "SMS");
        second.remove();
        am.getDBTransaction().commit();
        // PreferredMethod_c2 is gone and c1 now holds SMS; the seeded EMAIL row stays first.
        assertEquals(Arrays.asList("EMAIL", "SMS"), values(rows(filters), "value1"));

        // A many-to-many relationship also filters its source object.
        createProjectTeam();
        RowSet source = (RowSet)relationship(PROJECT, "ProjectToContact_c").getAttribute("sourceObjectSimpleFilters");
        viewObjects = Arrays.asList(am.getViewObjectNames());
        Row onSource = create(source, "searchFieldApiName", "DueDate_c", "operatorValue", ">", "value1", "2030-01-01");
        am.getDBTransaction().commit();
        // Numbering restarts at 0 for a field that has no filter yet.
        assertEquals("DueDate_c0", onSource.getAttribute("id"));
        assertEquals(viewObjects, Arrays.asList(am.getViewObjectNames()));
        assertNotNull(find(RelationshipMetadata.SOURCE_OBJECT_SIMPLE_FILTER, PROJECT, "ProjectToContact_c", "DueDate_c0"));
    }

    @Test
    public void createsAndFindsDataFilterBindVariables() {
        RowSet variables =
            (RowSet)relationship(ACCOUNT, "AccountToContact_c").getAttribute("targetObjectDataFilterBindVariables");
        // An expression can be a quoted literal or a field name; both are stored as given.
        create(variables, "variableName", "vMethod", "variableType", "String", "expression", "'EMAIL'");
        create(variables, "variableName", "vRegion", "variableType", "String", "expression", "Region_c");
        am.getDBTransaction().commit();
        assertEquals(Arrays.asList("vMethod", "vRegion"), values(rows(variables), "variableName"));
        ((TargetObjectBindVariablesVOImpl)variables.getViewObject()).setBind_VariableName("vRegion");
        // The VariableName bind narrows the set to the one variable.
        assertEquals(Arrays.asList("Region_c"), values(rows(variables), "expression"));
    }

    @Test
    public void numbersTheDefaultNameAndPrefixesNamesOfAVertical() {
        // Each name is followed by its value for the two settings the numbering and prefixing use.
        useSettings("prefixForVertical", "Zz_", "bindVariableNamePrefixForVertical", "Zz");
        RowSet relationships = relationshipsOf("Account");
        Row row = create(relationships, "targetObjectApiName", "Contact", "cardinality", "OneToMany", "targetAccessorName", "Team");
        am.getDBTransaction().commit();
        // AccountToContact is taken by the seed, so the default name gets the number 1.
        assertEquals("AccountToContact1", row.getAttribute("name"));
        // The vertical prefix goes after the source API name inside the generated source accessor.
        assertEquals("Account_Zz_AccountToContact1_Src", row.getAttribute("sourceAccessorName"));
        // A given accessor name is prefixed only with the vertical prefix.
        assertEquals("Zz_Team", row.getAttribute("targetAccessorName"));
        RowSet variables = (RowSet)row.getAttribute("targetObjectDataFilterBindVariables");
        Row variable = create(variables, "variableName", "Region", "variableType", "String");
        // The variable name is set on create, before any commit: v, then the bind variable prefix,
        // then the name given.
        assertEquals("vZzRegion", variable.getAttribute("variableName"));
    }

    @Test
    public void rejectsARelationshipWithoutATargetObjectOrCardinality() {
        // Three invalid rows are each rolled back, so the stored relationships must match this
        // list at the end.
        List<Map<String, Object>> before = MetadataRepository.getInstance().list(RelationshipMetadata.RELATIONSHIP);
        create(relationshipsOf("Account"), "targetObjectApiName", "Nothing_c", "cardinality", "OneToMany");
        assertCommitFails("The target object Nothing_c of the relationship does not exist.");
        am.getDBTransaction().rollback();
        create(relationshipsOf("Account"), "targetObjectApiName", "Contact");
        assertCommitFails("The relationship cardinality is required.");
        am.getDBTransaction().rollback();
        create(relationshipsOf("Account"), "targetObjectApiName", "Contact", "cardinality", "Several");
        assertCommitFails("Several is not a Cardinality.");
        am.getDBTransaction().rollback();
        assertEquals(before, MetadataRepository.getInstance().list(RelationshipMetadata.RELATIONSHIP));
    }

    /** Commits a many-to-many relationship from Project_c to Contact: ProjectToContact_c. */
    private void createProjectTeam() {
        // The relationship is named ProjectToContact and its API name is ProjectToContact_c; this
        // also commits any change already pending in `am`.
        create(relationshipsOf("Project_c"), "targetObjectApiName", "Contact", "cardinality", "ManyToMany");
        am.getDBTransaction().commit();
    }

    private RowSet relationshipsOf(String apiName) {
        // The business object is found by API name, and index 0 throws if none matches.
        Row object = am.getbusinessObjects().findByKey(new Key(new Object[] { apiName }), 1)[0];
        return (RowSet)object.getAttribute("relationships");
    }

    private Row relationship(String sourceFullName, String apiName) {
        return am.getRelationshipsVO1().findByKey(new Key(new Object[] { sourceFullName, apiName }), 1)[0];
    }

    /**
     * The metadata type is written out in full because only its subtypes are imported; the tests
     * expect null when no record has the key.
     */
    private static Map<String, Object> find(oracle.adfinternal.businesseditor.restapi.model.mds.MetadataType type, Object... key) {
        return MetadataRepository.getInstance().find(type, key);
    }
}
