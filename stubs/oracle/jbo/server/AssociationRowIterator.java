// Stand-in for the hosting framework's association row iterator: the entities an entity's accessor yields, where new ones are created joined to it.
package oracle.jbo.server;

import java.util.List;

import oracle.jbo.AttributeList;
import oracle.jbo.NameValuePairs;
import oracle.jbo.Row;

class AssociationRowIterator extends RowListIterator<EntityImpl> {
    private final EntityImpl source;
    private final EntityDefImpl destinationDef;
    private final String[] destinationAttrs;
    private final Object[] joinValues;

    AssociationRowIterator(List<EntityImpl> entities, EntityImpl source, EntityDefImpl destinationDef,
                           String[] destinationAttrs, Object[] joinValues) {
        super(entities);
        this.source = source;
        this.destinationDef = destinationDef;
        this.destinationAttrs = destinationAttrs;
        this.joinValues = joinValues;
    }

    public Row createRow() {
        return createAndInitRow(null);
    }

    /** A new entity of the destination, joined to the source entity, with the given values. */
    public Row createAndInitRow(AttributeList initialValues) {
        NameValuePairs values = new NameValuePairs();
        if (initialValues != null) {
            for (String name : initialValues.getAttributeNames()) {
                values.setAttribute(name, initialValues.getAttribute(name));
            }
        }
        for (int i = 0; i < destinationAttrs.length; i++) {
            values.setAttribute(destinationAttrs[i], joinValues[i]);
        }
        EntityImpl entity = ((DBTransactionImpl)source.getDBTransaction()).createNewEntity(destinationDef);
        entity.create(values);
        addCreated(entity);
        return entity;
    }
}
