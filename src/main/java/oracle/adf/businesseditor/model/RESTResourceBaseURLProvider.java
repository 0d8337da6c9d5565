package oracle.adf.businesseditor.model;

import java.net.URL;

/**
 * Supplies the base URL under which the REST resources are served.
 */
public interface RESTResourceBaseURLProvider {
    /**
     * @return the base URL of the REST resources, or null when it is not known
     */
    URL getRESTBaseURL();
}
