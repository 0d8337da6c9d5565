package oracle.adf.businesseditor.alloc;

/**
 * One type of custom object. Its id is the template id that a business object of this type
 * carries, and its view package is the package that holds the view definitions of the objects of
 * this type: a view definition whose full name is the view package, a dot and a simple name
 * belongs to this type.
 */
public class CustomObjectTypeStrategy {
    private final String id;
    private final String viewPackage;

    /**
     * @param id the template id of this type
     * @param viewPackage the package of the view definitions of this type's objects
     */
    public CustomObjectTypeStrategy(String id, String viewPackage) {
        this.id = id;
        this.viewPackage = viewPackage;
    }

    public String getId() {
        return id;
    }

    /**
     * True when the view definition of the given full name lies directly in this type's view
     * package.
     */
    public boolean isObjectOfThisType(String viewFullName) {
        // A type without a view package holds no view definition.
        if (viewFullName == null || viewPackage == null || viewPackage.isEmpty()) {
            return false;
        }
        // For example, "a.b.view.OrderVO" belongs to the package "a.b.view", but
        // "a.b.view.sub.OrderVO" does not, since only the direct package counts; a name that
        // starts or ends with a dot, or has none, matches no type.
        int lastDot = viewFullName.lastIndexOf('.');
        return lastDot > 0 && lastDot < viewFullName.length() - 1 &&
               viewFullName.substring(0, lastDot).equals(viewPackage);
    }
}
