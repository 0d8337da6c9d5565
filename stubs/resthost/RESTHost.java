// Stand-in for the host program that serves this application module over REST: the JDK's HTTP server on
// 127.0.0.1 (port: system property resthost.port, default 8080), one request at a time, JSON through Jackson.
package resthost;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import oracle.adf.share.ADFContext;
import oracle.adfinternal.businesseditor.logging.FinestLogger;
import oracle.adfinternal.businesseditor.restapi.logging.RESTBusinessEditorLogger;
import oracle.adfinternal.businesseditor.restapi.logging.RESTBusinessEditorLogger.RESTFunctionalArea;
import oracle.adfinternal.model.logging.contextual.logger.functional.FunctionalLogger;
import oracle.jbo.ApplicationModule;
import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.NameValuePairs;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.client.Configuration;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.ViewAttributeDefImpl;
import oracle.jbo.server.ViewDefImpl;
import oracle.jbo.server.ViewObjectImpl;
import oracle.jbo.server.ViewRowImpl;

/**
 * Serves the RESTServiceManager module under /rest: collections, items by key, child collections through
 * view-link accessors, create, update, delete (each committed) and custom methods. A POST whose
 * Content-Type is application/vnd.action+json calls a method; any other POST creates a row.
 */
public class RESTHost {
    static final String AM_DEF = "oracle.adfinternal.businesseditor.restapi.model.RESTServiceManager";
    static final String ACTION_TYPE = "application/vnd.action+json";
    private static final ObjectMapper MAPPER = new ObjectMapper().disable(SerializationFeature.FAIL_ON_EMPTY_BEANS);

    private final ApplicationModule am;

    private RESTHost(ApplicationModule am) {
        this.am = am;
    }

    public static void main(String[] args) {
        HttpServer server = start(Integer.getInteger("resthost.port", 8080));
        System.out.println("Serving " + AM_DEF + " at http://127.0.0.1:" + server.getAddress().getPort() + "/rest/");
    }

    /** Creates the root module and starts serving it on that port of 127.0.0.1 (0: any free port). */
    public static HttpServer start(int port) {
        ADFContext.initADFContext();
        FunctionalLogger logger = RESTBusinessEditorLogger.open(RESTFunctionalArea.BusinessObjects);
        try {
            RESTHost host = new RESTHost(Configuration.createRootApplicationModule(AM_DEF, AM_DEF + "Local"));
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/rest/", host::handle);
            server.setExecutor(Executors.newSingleThreadExecutor());
            server.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot listen on 127.0.0.1:" + port, e);
        } finally {
            OpenLoggers.close(logger);
            ADFContext.resetADFContext();
        }
    }

    /**
     * Ends the REST business editor logger that start or a request opened in this thread, in the logging
     * context that RESTBusinessEditorLogger.open tracks it in: FinestLogger's.
     */
    private static final class OpenLoggers extends FinestLogger {
        static void close(FunctionalLogger logger) {
            getManager().closeLogger(logger);
        }
    }

    /** An answer other than 200, with a plain-text message. */
    static class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        ADFContext.initADFContext();
        FunctionalLogger logger = RESTBusinessEditorLogger.open(RESTFunctionalArea.BusinessObjects);
        try {
            Object answer = serve(ex.getRequestMethod(), ex);
            int status = answer == null ? 204 : "POST".equals(ex.getRequestMethod()) && !isAction(ex) ? 201 : 200;
            send(ex, status, answer == null ? null : MAPPER.writeValueAsBytes(answer), "application/json");
        } catch (Exception e) {
            am.getTransaction().rollback();
            int status = e instanceof HttpError ? ((HttpError)e).status :
                e instanceof JboException || e instanceof IOException || e instanceof IllegalArgumentException ? 400 : 500;
            String message = e.getMessage() != null ? e.getMessage() : e.toString();
            send(ex, status, message.getBytes(StandardCharsets.UTF_8), "text/plain; charset=UTF-8");
        } finally {
            OpenLoggers.close(logger);
            ADFContext.resetADFContext();
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body == null ? -1 : body.length);
        if (body != null) {
            ex.getResponseBody().write(body);
        }
    }

    private static boolean isAction(HttpExchange ex) {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        return type != null && type.startsWith(ACTION_TYPE);
    }

    /** Resolves /rest/{instance}[/{key}[/child/{accessor}[/{key}]]...] and does the method's work. */
    private Object serve(String method, HttpExchange ex) throws Exception {
        Deque<String> path = new ArrayDeque<>(List.of(ex.getRequestURI().getRawPath().substring("/rest/".length()).split("/")));
        String instance = decode(path.poll());
        RowSet rowSet = am.findViewObject(instance);
        if (rowSet == null) {
            throw new HttpError(404, "No resource " + instance);
        }
        Row row = null;
        while (!path.isEmpty()) {
            if (row == null) {
                row = findRow(rowSet, path.poll());
            } else if ("child".equals(path.poll()) && !path.isEmpty()) {
                String accessor = decode(path.poll());
                AttributeDefImpl attr = def(row).lookupAttributeDef(accessor);
                if (attr == null || !attr.isAccessor()) {
                    throw new HttpError(404, "No child " + accessor + " of " + instance);
                }
                rowSet = (RowSet)row.getAttribute(accessor);
                row = null;
            } else {
                throw new HttpError(404, "No resource " + ex.getRequestURI().getPath());
            }
        }
        JsonNode body = "GET".equals(method) || "DELETE".equals(method) ? null : MAPPER.readTree(ex.getRequestBody());
        if ("POST".equals(method) && isAction(ex)) {
            Object result = call(row != null ? row : rowSet.getViewObject(), body);
            am.getTransaction().commit();
            return result;
        }
        switch (method + (row == null ? " collection" : " item")) {
            case "GET collection":
                return list(rowSet, query(ex.getRequestURI().getRawQuery()));
            case "GET item":
                return toMap(row);
            case "POST collection":
                Row created = rowSet.createAndInitRow(values(def(rowSet), body));
                rowSet.insertRow(created);
                am.getTransaction().commit();
                return toMap(created);
            case "PATCH item":
                NameValuePairs values = values(def(row), body);
                for (String name : values.getAttributeNames()) {
                    row.setAttribute(name, values.getAttribute(name));
                }
                am.getTransaction().commit();
                return toMap(row);
            case "DELETE item":
                row.remove();
                am.getTransaction().commit();
                return null;
            default:
                throw new HttpError(405, method + " is not allowed here");
        }
    }

    private static Map<String, Object> list(RowSet rowSet, Map<String, String> query) {
        int limit = Integer.parseInt(query.getOrDefault("limit", "25"));
        int offset = Integer.parseInt(query.getOrDefault("offset", "0"));
        if (limit < 0 || offset < 0) {
            throw new HttpError(400, "limit and offset must not be negative");
        }
        rowSet.setRangeStart(offset);
        rowSet.setRangeSize(limit + 1);
        rowSet.executeQuery();
        Row[] rows = rowSet.getAllRowsInRange();
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < rows.length && i < limit; i++) {
            items.add(toMap(rows[i]));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("items", items);
        answer.put("count", items.size());
        answer.put("hasMore", rows.length > limit);
        answer.put("limit", limit);
        answer.put("offset", offset);
        return answer;
    }

    /** The row with the key given as its values in key order joined by commas; 404 when there is none. */
    private static Row findRow(RowSet rowSet, String rawKey) {
        ViewAttributeDefImpl[] keyAttrs = def(rowSet).getKeyAttributeDefs();
        String[] parts = rawKey.split(",", -1);
        if (parts.length != keyAttrs.length) {
            throw new HttpError(404, "No row with key " + decode(rawKey));
        }
        Object[] values = new Object[parts.length];
        for (int i = 0; i < parts.length; i++) {
            values[i] = convert(decode(parts[i]), keyAttrs[i].getJavaType());
        }
        rowSet.setRangeStart(0);
        rowSet.setRangeSize(-1);
        try {
            rowSet.executeQuery();
        } catch (RuntimeException e) {
            // A collection that cannot be listed (debugState) still finds an item by its key alone.
        }
        Row[] rows = rowSet.findByKey(new Key(values), 1);
        if (rows.length == 0) {
            throw new HttpError(404, "No row with key " + decode(rawKey));
        }
        return rows[0];
    }

    /** The row's attributes by name, without accessors and attributes whose PAYLOADHINT is Hide. */
    private static Map<String, Object> toMap(Row row) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (AttributeDefImpl attr : def(row).getAttributeDefs()) {
            if (!attr.isAccessor() && !"Hide".equalsIgnoreCase(String.valueOf(attr.getProperty("PAYLOADHINT")))) {
                Object value = row.getAttribute(attr.getIndex());
                map.put(attr.getName(), value instanceof oracle.jbo.domain.Date ? value.toString() : value);
            }
        }
        return map;
    }

    /** The body's attributes, each converted to its attribute's type. */
    private static NameValuePairs values(ViewDefImpl def, JsonNode body) {
        if (body == null || !body.isObject()) {
            throw new HttpError(400, "The body must be a JSON object");
        }
        NameValuePairs values = new NameValuePairs();
        for (Map.Entry<String, JsonNode> e : body.properties()) {
            Object value = MAPPER.convertValue(e.getValue(), Object.class);
            values.setAttribute(e.getKey(), convert(value, def.findAttributeDef(e.getKey()).getJavaType()));
        }
        return values;
    }

    /** Calls the method of that name and parameter count that a client interface of the target exports. */
    private static Object call(Object target, JsonNode body) throws Exception {
        String name = body == null || !body.hasNonNull("name") ? null : body.get("name").asText();
        JsonNode params = body == null ? null : body.get("parameters");
        int count = params == null ? 0 : params.size();
        for (Method m : exported(target.getClass(), new ArrayList<>())) {
            if (m.getName().equals(name) && m.getParameterCount() == count) {
                Object[] args = new Object[count];
                Type[] types = m.getGenericParameterTypes();
                for (int i = 0; i < count; i++) {
                    args[i] = MAPPER.convertValue(params.get(i), MAPPER.constructType(types[i]));
                }
                try {
                    Map<String, Object> answer = new HashMap<>();
                    answer.put("result", m.invoke(target, args));
                    return answer;
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof Exception ? (Exception)e.getCause() : e;
                }
            }
        }
        throw new HttpError(400, "No method " + name + " with " + count + " parameters");
    }

    /** The methods of the interfaces a class implements, other than those of the framework and the JDK. */
    private static List<Method> exported(Class<?> type, List<Method> methods) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Class<?> i : c.getInterfaces()) {
                if (!i.getName().startsWith("oracle.jbo.") && !i.getName().startsWith("java.")) {
                    methods.addAll(List.of(i.getMethods()));
                }
            }
        }
        methods.removeIf(m -> m.getDeclaringClass().getName().startsWith("oracle.jbo."));
        return methods;
    }

    private static Object convert(Object value, Class<?> type) {
        if (value == null || type.isInstance(value)) {
            return value;
        }
        if (type == oracle.jbo.domain.Date.class || type == oracle.jbo.domain.Number.class) {
            try {
                return type.getConstructor(String.class).newInstance(value.toString());
            } catch (ReflectiveOperationException e) {
                throw new JboException("Bad value " + value + " for " + type.getSimpleName(), e);
            }
        }
        return MAPPER.convertValue(value, type);
    }

    private static ViewDefImpl def(RowSet rowSet) {
        return ((ViewObjectImpl)rowSet.getViewObject()).getDef();
    }

    private static ViewDefImpl def(Row row) {
        return ((ViewRowImpl)row).getViewDef();
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return query;
    }

    private static String decode(String text) {
        return URLDecoder.decode(text.replace("+", "%2B"), StandardCharsets.UTF_8);
    }
}
