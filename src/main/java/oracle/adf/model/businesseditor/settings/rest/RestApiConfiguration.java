package oracle.adf.model.businesseditor.settings.rest;

import java.util.Collections;
import java.util.List;

/**
 * The REST part of the business editor settings: the view definition that replaces the standard
 * one of the business objects resource, and the child resources registered for business objects.
 */
public final class RestApiConfiguration {
    private final String businessObjectExtendedViewDef;
    private final List<AccessorInformation> registeredAccessors;

    /**
     * @param businessObjectExtendedViewDef full name of the view definition that the business
     *        objects resource uses instead of the standard one, null to keep the standard one
     * @param registeredAccessors the registered child resources, in registration order
     */
    public RestApiConfiguration(String businessObjectExtendedViewDef, List<AccessorInformation> registeredAccessors) {
        this.businessObjectExtendedViewDef = businessObjectExtendedViewDef;
        // The list is wrapped, not copied, so later changes to the caller's list still show
        // through the getter, while the getter's callers cannot change it. A null list fails here
        // with a NullPointerException, which is what keeps the getter never null.
        this.registeredAccessors = Collections.unmodifiableList(registeredAccessors);
    }

    /**
     * @return the full name of the extended business object view definition, or null
     */
    public String getBusinessObjectExtendedViewDef() {
        return businessObjectExtendedViewDef;
    }

    /**
     * @return the registered child resources, never null
     */
    public List<AccessorInformation> getRegisteredAccessors() {
        return registeredAccessors;
    }
}
