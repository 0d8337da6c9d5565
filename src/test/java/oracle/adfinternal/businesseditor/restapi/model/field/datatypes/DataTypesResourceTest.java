/*
 * Checks the data types from three sides: rows read through the dataTypes view and its two
 * property accessors, payload hints from DataTypeUtil, and the same rows over HTTP once startHost
 * has run. Edits to dataTypes commit without reaching the metadata repository, which snapshot
 * reads before and after the commit. One test reseeds the repository from inline JSON and opens a
 * DataTypeManager module of its own.
 */
package oracle.adfinternal.businesseditor.restapi.model.field.datatypes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import oracle.adfinternal.businesseditor.restapi.model.DataTypeManagerImpl;
import oracle.adfinternal.businesseditor.restapi.model.ResourceTestSupport;
import oracle.adfinternal.businesseditor.restapi.model.field.DataType;
import oracle.adfinternal.businesseditor.restapi.model.field.DataTypeUtil;
import oracle.adfinternal.businesseditor.restapi.model.field.FieldConstants;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataRepository;
import oracle.adfinternal.businesseditor.restapi.model.mds.field.datatypes.DataTypeMetadata;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.ViewObject;
import oracle.jbo.client.Configuration;
import oracle.jbo.domain.Number;

import org.junit.Test;

/**
 * Data types: the dataTypes instance of the RESTServiceManager module with the properties each
 * data type offers for create and keeps from edit, the DataTypeManager module that DataTypeUtil
 * asks, the data type handlers, and the same resources over HTTP through the REST host.
 */
public class DataTypesResourceTest extends ResourceTestSupport {
    /**
     * Used with the configuration DataTypeManagerLocal to create that module directly, apart from
     * the am each test gets.
     */
    private static final String DATATYPE_AM_DEF = "oracle.adfinternal.businesseditor.restapi.model.DataTypeManager";
    /**
     * Prefix of the handler classes, since handlerClass holds fully qualified names.
     */
    private static final String HANDLERS = "oracle.adfinternal.businesseditor.restapi.model.mds.field.datatypes.";

    @Test
    public void listsTheStandardDataTypesWithTheirHandlers() {
        List<Row> dataTypes = rows(am.getdataTypes());
        // The names must come back in the order of STANDARD_DATATYPE, since lists compare equal
        // only in the same order.
        assertEquals(FieldConstants.STANDARD_DATATYPE, values(dataTypes, "name"));
        Row email = find(dataTypes, "name", FieldConstants.DATATYPE_EMAIL);
        // Email has no handler of its own: it uses the text handler and is stored as Text.
        assertEquals(HANDLERS + "TextDataType", email.getAttribute("handlerClass"));
        assertEquals(FieldConstants.DATATYPE_TEXT, email.getAttribute("storageLogicalType"));
    }

    @Test
    public void readsOneDataTypeByItsName() {
        // The key is the data type name alone; Currency is not a standard type and finds nothing.
        Row[] found = am.getdataTypes().findByKey(new Key(new Object[] { FieldConstants.DATATYPE_NUMBER_FORMULA }), 1);
        assertEquals(1, found.length);
        assertEquals(HANDLERS + "FormulaDataType", found[0].getAttribute("handlerClass"));
        assertEquals(FieldConstants.DATATYPE_NUMBER, found[0].getAttribute("storageLogicalType"));
        assertEquals(0, am.getdataTypes().findByKey(new Key(new Object[] { "Currency" }), 1).length);
    }

    @Test
    public void listsAndReadsThePropertiesOfADataTypeThroughItsAccessors() {
        Row picklist = find(rows(am.getdataTypes()), "name", FieldConstants.DATATYPE_PICKLIST);
        List<Row> forCreate = rows((RowSet)picklist.getAttribute("propertiesAvailableForCreate"));
        // The whole list is compared, so the order of the create properties matters as well as
        // their set.
        assertEquals(Arrays.asList("name", "displayLabel", "description", "helpText", "requiredFlag", "updateableFlag",
                                   "searchableFlag", "lookupType", "defaultValue", "parentChoiceList",
                                   "multiselectPicklistFlag", "displayWidth", "indexedFlag"), values(forCreate, "name"));
        assertEquals(Boolean.TRUE, find(forCreate, "name", "lookupType").getAttribute("required"));
        assertEquals(Boolean.FALSE, find(forCreate, "name", "parentChoiceList").getAttribute("required"));
        List<Row> disabled = rows((RowSet)picklist.getAttribute("propertiesDisabledForEdit"));
        // Each property row carries its data type's name, which is also the first part of its key,
        // as the findByKey with Picklist,lookupType below shows.
        assertEquals(Arrays.asList("lookupType", "multiselectPicklistFlag"), values(disabled, "name"));
        assertEquals(Arrays.asList("Picklist", "Picklist"), values(disabled, "dataTypeName"));

        Row[] lookupType = ((RowSet)picklist.getAttribute("propertiesAvailableForCreate"))
            .findByKey(new Key(new Object[] { "Picklist", "lookupType" }), 1);
        assertEquals(1, lookupType.length);
        assertEquals(Boolean.TRUE, lookupType[0].getAttribute("required"));
    }

    @Test
    public void changesToDataTypesCommitButAreNotStored() {
        // The records are read before the edits; equal records afterwards prove that the insert,
        // the update and the removal all stayed out of the repository.
        List<List<Map<String, Object>>> before = snapshot();
        ViewObject dataTypes = am.getdataTypes();
        Row currency = dataTypes.createRow();
        currency.setAttribute("name", "Currency");
        currency.setAttribute("handlerClass", HANDLERS + "NumberDataType");
        currency.setAttribute("storageLogicalType", FieldConstants.DATATYPE_NUMBER);
        dataTypes.insertRow(currency);
        List<Row> rows = rows(dataTypes);
        find(rows, "name", FieldConstants.DATATYPE_TEXT).setAttribute("storageLogicalType", FieldConstants.DATATYPE_RAW);
        find(rows, "name", FieldConstants.DATATYPE_URI).remove();
        // The commit succeeds even though nothing is stored.
        am.getDBTransaction().commit();

        assertEquals(before, snapshot());
        // A new module still reads the standard list with Text unchanged, so the edits were kept
        // nowhere that a new module reads from.
        inNewModule(other -> {
            List<Row> read = rows(other.getdataTypes());
            assertEquals(FieldConstants.STANDARD_DATATYPE, values(read, "name"));
            assertEquals(FieldConstants.DATATYPE_TEXT, find(read, "name", FieldConstants.DATATYPE_TEXT).getAttribute("storageLogicalType"));
        });
    }

    @Test
    public void theDataTypeManagerServesAllDataTypesAndThePredefinedOnes() {
        String seed = "{ \"DataType\": ["
            + "{ \"name\": \"Text\", \"handlerClass\": \"" + HANDLERS + "TextDataType\", \"storageLogicalType\": \"Text\" },"
            + "{ \"name\": \"Currency\", \"handlerClass\": \"" + HANDLERS + "NumberDataType\", \"storageLogicalType\": \"Number\" } ] }";
        // Replaces the repository's content with this seed before the module is created, so it
        // sees only these two types.
        MetadataRepository.reset(new ByteArrayInputStream(seed.getBytes(StandardCharsets.UTF_8)));
        DataTypeManagerImpl manager = (DataTypeManagerImpl)Configuration.createRootApplicationModule(DATATYPE_AM_DEF, "DataTypeManagerLocal");
        try {
            assertEquals(Arrays.asList("Text", "Currency"), values(rows(manager.getDataTypes()), "name"));
            // The predefined list keeps Text and drops Currency, which is not a standard type;
            // findByKey below shows the same split.
            assertEquals(Arrays.asList("Text"), values(rows(manager.getPredefinedDataTypes()), "name"));
            assertEquals(HANDLERS + "TextDataType", rows(manager.getPredefinedDataTypes()).get(0).getAttribute("handlerClass"));
            assertEquals(1, manager.getDataTypes().findByKey(new Key(new Object[] { "Currency" }), 1).length);
            assertEquals(0, manager.getPredefinedDataTypes().findByKey(new Key(new Object[] { "Currency" }), 1).length);
            assertEquals(1, manager.getPredefinedDataTypes().findByKey(new Key(new Object[] { "Text" }), 1).length);
        } finally {
            // Released in finally, so a failing assertion does not leave the module unreleased.
            Configuration.releaseRootApplicationModule(manager, true);
        }
    }

    @Test
    public void payloadHintsFollowThePropertiesEachDataTypeOffersForCreate() {
        // Field view definitions of a standard type ask the predefined data types.
        assertEquals("Show", DataTypeUtil.getPayloadHintForPredefinedDataType(true, "Text", null, "maxLength"));
        // Text does not offer lookupType for create, so it is hidden; Picklist offers it.
        assertEquals("Hide", DataTypeUtil.getPayloadHintForPredefinedDataType(true, "Text", null, "lookupType"));
        assertEquals("Show", DataTypeUtil.getPayloadHintForPredefinedDataType(true, "Picklist", null, "lookupType"));
        // A formula subtype: the handler of "Number Formula" made from that of Number.
        assertEquals("Show", DataTypeUtil.getPayloadHintForPredefinedDataType(true, "Formula", "Number", "decimalPlaces"));
        // The hint follows the handler of the storage type, and Date offers no decimalPlaces.
        assertEquals("Hide", DataTypeUtil.getPayloadHintForPredefinedDataType(true, "Formula", "Date", "decimalPlaces"));
        // Seeded fields show only the properties supported for add and edit, and then as the type offers them.
        assertEquals("Hide", DataTypeUtil.getPayloadHintForPredefinedDataType(false, "Text", null, "maxLength"));
        assertEquals("Show", DataTypeUtil.getPayloadHintForPredefinedDataType(false, "Text", null, "helpText"));
        assertEquals("Hide", DataTypeUtil.getPayloadHintForPredefinedDataType(false, "Raw", null, "searchableFlag"));
        // A type with no data type shows everything.
        assertEquals("Show", DataTypeUtil.getPayloadHintForPredefinedDataType(true, "DS", null, "maxLength"));
        // The data types of the module, for a field of a named object.
        assertEquals("Show", DataTypeUtil.getPayloadHint("Account", true, "Number", null, "minValue"));
        // getPayloadHint asks the module's data types for a named object; with no object name
        // every property is hidden.
        assertEquals("Hide", DataTypeUtil.getPayloadHint("Account", true, "Date", null, "minValue"));
        assertEquals("Hide", DataTypeUtil.getPayloadHint("Account", false, "Number", null, "minValue"));
        assertEquals("Hide", DataTypeUtil.getPayloadHint(null, true, "Number", null, "minValue"));
    }

    @Test
    public void servesDataTypesAndTheirPropertiesOverHttp() throws Exception {
        startHost();
        // limit=3 cuts the list to three items and sets hasMore, since there are more types.
        HttpResponse<String> list = send("GET", "/rest/dataTypes?limit=3", null);
        assertEquals(200, list.statusCode());
        assertTrue(list.body(), list.body().contains("\"name\":\"Text\",\"handlerClass\":\"" + HANDLERS + "TextDataType\""));
        assertTrue(list.body(), list.body().contains("\"count\":3,\"hasMore\":true"));

        // The space in Number Formula is sent as %20 in the path.
        HttpResponse<String> item = send("GET", "/rest/dataTypes/Number%20Formula", null);
        assertEquals(200, item.statusCode());
        assertTrue(item.body(), item.body().contains("\"storageLogicalType\":\"Number\""));

        HttpResponse<String> forCreate = send("GET", "/rest/dataTypes/Number%20Formula/child/propertiesAvailableForCreate", null);
        assertEquals(200, forCreate.statusCode());
        assertTrue(forCreate.body(), forCreate.body().contains("\"name\":\"decimalPlaces\",\"required\":false"));

        HttpResponse<String> property =
            send("GET", "/rest/dataTypes/Lookup/child/propertiesDisabledForEdit/Lookup,dynamicChoiceListDisplayField", null);
        assertEquals(200, property.statusCode());
        assertEquals(404, send("GET", "/rest/dataTypes/Text/child/propertiesDisabledForEdit/Text,lookupType", null).statusCode());
        // Currency is not a standard type, so reading it answers 404.
        assertEquals(404, send("GET", "/rest/dataTypes/Currency", null).statusCode());
    }

    private static List<List<Map<String, Object>>> snapshot() {
        // The records of the three kinds the data type views read, in a fixed order, so two
        // snapshots compare kind by kind.
        MetadataRepository repository = MetadataRepository.getInstance();
        return Arrays.asList(repository.list(DataTypeMetadata.DATA_TYPE),
                             repository.list(DataTypeMetadata.PROPERTY_AVAILABLE_FOR_CREATE),
                             repository.list(DataTypeMetadata.PROPERTY_DISABLED_FOR_EDIT));
    }
}
