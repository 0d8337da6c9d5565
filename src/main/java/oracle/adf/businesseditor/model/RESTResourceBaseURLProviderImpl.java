package oracle.adf.businesseditor.model;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;

import oracle.adf.share.ADFContext;

/**
 * Takes the base URL from the request being served: the host that receives a REST request puts
 * the base URL it is reached at (scheme, host, port and context path, as a URL or as a string)
 * into the request scope under {@link #REST_BASE_URL_KEY}. Outside a request there is no base URL.
 */
public class RESTResourceBaseURLProviderImpl implements RESTResourceBaseURLProvider {
    /**
     * Request scope key of the base URL of the current request.
     */
    public static final String REST_BASE_URL_KEY = "oracle.adf.businesseditor.model.RESTBaseURL";

    public RESTResourceBaseURLProviderImpl() {
        super();
    }

    @Override
    public URL getRESTBaseURL() {
        // The host may store a URL or a string; toString gives the spec in either case.
        Object base = ADFContext.getCurrent().getRequestScope().get(REST_BASE_URL_KEY);
        if (base == null) {
            return null;
        }
        String spec = base.toString();
        // The resource paths are appended directly to the base, so it always ends with a slash.
        if (!spec.endsWith("/")) {
            spec = spec + "/";
        }
        try {
            return URI.create(spec).toURL();
        } catch (IllegalArgumentException | MalformedURLException e) {
            // Not a URL: the request carries no usable base.
            return null;
        }
    }
}
