// Stand-in for the hosting framework's oracle.jbo.server.ProgrammaticViewRowImpl: a view row made from a data object that its view object's code supplies.
package oracle.jbo.server;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import oracle.jbo.AttributeList;
import oracle.jbo.domain.TypeFactory;

public class ProgrammaticViewRowImpl extends ViewRowImpl {
    /** The data object the row was made from (a map of attribute names to values, or a bean). */
    protected Object mDataProvider;

    /** The data object of a new row, from the attribute values it was created with. */
    protected Object createRowData(HashMap attrNameValueMap) {
        return attrNameValueMap;
    }

    /**
     * Takes the data object (a map becomes the row's own copy through createRowData) and reads each
     * attribute from it by name, converted to the attribute's type.
     */
    protected void initDataProvider(Object data) {
        mDataProvider = data instanceof Map ? createRowData(new HashMap((Map)data)) : data;
        AttributeDefImpl[] attrs = getViewDef().getAttributeDefs();
        Object[] attrValues = new Object[attrs.length];
        for (AttributeDefImpl attr : attrs) {
            if (!attr.isAccessor()) {
                attrValues[attr.getIndex()] =
                    convertToAttributeType((ViewAttributeDefImpl)attr, attr.getJavaType(), readFromData(mDataProvider, attr.getName()));
            }
        }
        populate(attrValues);
    }

    /** A value of the data object: the map entry, or the bean's getter, of that name. */
    static Object readFromData(Object data, String name) {
        if (data == null) {
            return null;
        }
        if (data instanceof Map) {
            return ((Map)data).get(name);
        }
        String capitalized = Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (String getter : new String[] { "get" + capitalized, "get" + name, "is" + capitalized }) {
            try {
                Method method = data.getClass().getMethod(getter);
                return method.invoke(data);
            } catch (NoSuchMethodException e) {
                continue;
            } catch (ReflectiveOperationException e) {
                throw new oracle.jbo.JboException(e);
            }
        }
        return null;
    }

    /** A data object's value converted to the attribute's Java type. */
    public Object convertToAttributeType(ViewAttributeDefImpl attrDef, Class javaTypeClass, Object value) {
        return convert(javaTypeClass, value);
    }

    /** An attribute value converted back to the type (class name) the data object holds it in. */
    public Object convertToSourceType(ViewAttributeDefImpl attrDef, String sourceType, Object value) {
        if (value == null || sourceType == null) {
            return value;
        }
        try {
            return convert(DefManager.classForName(sourceType), value);
        } catch (oracle.jbo.JboException e) {
            return value;
        }
    }

    private static Object convert(Class type, Object value) {
        if (value == null || type == null || type == Object.class || type.isInstance(value)) {
            return value;
        }
        try {
            return TypeFactory.getInstance(type, value);
        } catch (Exception e) {
            throw new oracle.jbo.JboException("Cannot convert " + value + " to " + type.getName() + ": " + e.getMessage(), e);
        }
    }

    /** A new row also gets its own data object, made by createRowData from the values it was created with. */
    @Override
    protected void create(AttributeList nameValuePairs) {
        super.create(nameValuePairs);
        mDataProvider = createRowData(toMap(nameValuePairs));
    }

    /** A change also goes into the row's data object when that is a map. */
    @Override
    protected void setAttributeInternal(int index, Object value) {
        super.setAttributeInternal(index, value);
        if (mDataProvider instanceof Map) {
            ViewAttributeDefImpl attr = (ViewAttributeDefImpl)getViewDef().getAttributeDef(index);
            Object old = ((Map)mDataProvider).get(attr.getName());
            String sourceType = old != null ? old.getClass().getName() : attr.getJavaType().getName();
            ((Map)mDataProvider).put(attr.getName(), convertToSourceType(attr, sourceType, getAttributeInternal(index)));
        }
    }
}
