/*
 * Tests the scriptClasses view object instance. Listing and key lookup run over the two seeded
 * classes. Create, update and delete are committed through the module's transaction and read back
 * from a fresh module or from the repository. The validate and validateNew custom methods are
 * called over HTTP, and their result comes back as a JSON list of one-key message objects: empty
 * when the text checks out, and keyed ERROR on a failure.
 */
package oracle.adfinternal.businesseditor.restapi.model.scriptclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import com.fasterxml.jackson.databind.JsonNode;

import oracle.adfinternal.businesseditor.restapi.model.ResourceTestSupport;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataRepository;
import oracle.adfinternal.businesseditor.restapi.model.mds.scriptclass.ScriptClassMetadata;
import oracle.jbo.Key;
import oracle.jbo.Row;

import org.junit.Test;

/**
 * Script classes through the RESTServiceManager module (its scriptClasses instance) over the
 * metadata repository seeded from MetadataSeed.json; the custom methods of ScriptClassVO and
 * ScriptClassVORow through the REST host over HTTP.
 */
public class ScriptClassesResourceTest extends ResourceTestSupport {
    /**
     * Script text with a class declaration and one static method. It serves as a valid validateNew
     * input and as a created row's text, and it is compared exactly on read-back, trailing newline
     * included.
     */
    private static final String GREETER = "class Greeter {\n  static String greet(String who) { 'Hello, ' + who }\n}\n";

    @Test
    public void listsTheSeededScriptClasses() {
        List<Row> classes = rows(am.getscriptClasses());
        // The seeded order is TaxCalculator, then NameFormatter.
        assertEquals(Arrays.asList("TaxCalculator", "NameFormatter"), values(classes, "name"));
        assertTrue(((String)classes.get(0).getAttribute("scriptText")).startsWith("class TaxCalculator {"));
    }

    @Test
    public void readsAScriptClassByKey() {
        // A script class is keyed by its name alone.
        Row[] found = am.getscriptClasses().findByKey(new Key(new Object[] { "NameFormatter" }), 1);
        assertEquals(1, found.length);
        assertTrue(((String)found[0].getAttribute("scriptText")).contains("static String fullName(String first, String last)"));
    }

    @Test
    public void createsAScriptClassAndReadsItBack() {
        ScriptClassVOImpl classes = am.getscriptClasses();
        Row greeter = classes.createRow();
        greeter.setAttribute("name", "Greeter");
        greeter.setAttribute("scriptText", GREETER);
        classes.insertRow(greeter);
        am.getDBTransaction().commit();

        // Reading through a second module shows the commit reached the repository, not only this
        // module's rows. The new class comes after the two seeded ones.
        inNewModule(other -> {
            List<Row> read = rows(other.getscriptClasses());
            assertEquals(Arrays.asList("TaxCalculator", "NameFormatter", "Greeter"), values(read, "name"));
            assertEquals(GREETER, read.get(2).getAttribute("scriptText"));
        });
    }

    @Test
    public void updatesAScriptClassAndReadsItBack() {
        String changed = "class TaxCalculator {\n  static BigDecimal tax(BigDecimal amount) { amount * 0.2 }\n}\n";
        // The row is picked by name, so the test does not depend on its position.
        find(rows(am.getscriptClasses()), "name", "TaxCalculator").setAttribute("scriptText", changed);
        am.getDBTransaction().commit();

        inNewModule(other -> {
            assertEquals(changed, find(rows(other.getscriptClasses()), "name", "TaxCalculator").getAttribute("scriptText"));
        });
    }

    @Test
    public void deletesAScriptClass() {
        find(rows(am.getscriptClasses()), "name", "TaxCalculator").remove();
        am.getDBTransaction().commit();

        assertEquals(Arrays.asList("NameFormatter"), values(rows(am.getscriptClasses()), "name"));
        // One entry is left in the repository's SCRIPT_CLASS list, matching the one row the module
        // still shows.
        assertEquals(1, MetadataRepository.getInstance().list(ScriptClassMetadata.SCRIPT_CLASS).size());
    }

    @Test
    public void validateNewChecksAClassTextOverHttp() throws Exception {
        startHost();
        // validateNew takes a name and a script text. An empty JSON array means there are no
        // messages.
        assertEquals("[]", action("/rest/scriptClasses", "validateNew", "Greeter", GREETER).get("result").toString());

        // Statements alone compile, but a script class must declare a class.
        JsonNode noClass = action("/rest/scriptClasses", "validateNew", "Greeter", "println 'Hello'");
        assertEquals("[{\"ERROR\":\"The script class text declares no class.\"}]", noClass.get("result").toString());
    }

    @Test
    public void validateChecksAScriptClassRowOverHttp() throws Exception {
        startHost();
        // With no text given, the row's own script text is checked.
        assertEquals("[]", action("/rest/scriptClasses/NameFormatter", "validate", null, null).get("result").toString());

        // A broken method declaration gives exactly one ERROR message, and only its
        // line-and-column prefix is asserted.
        JsonNode broken = action("/rest/scriptClasses/NameFormatter", "validate", null, "class NameFormatter { def x( }");
        assertEquals(1, broken.get("result").size());
        assertTrue(broken.toString(), broken.get("result").get(0).get("ERROR").asText().startsWith("line 1, column "));
    }

}
