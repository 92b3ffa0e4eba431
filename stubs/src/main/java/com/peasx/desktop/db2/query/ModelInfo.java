/* Stand-in for the maker's library (not available): written from its callers in this program. */
package com.peasx.desktop.db2.query;

import com.peasx.desktop.db2.schema.Fields;
import com.peasx.desktop.db2.schema.Identity;
import com.peasx.desktop.db2.schema.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a model's table (@Table on the class or an interface it implements), its @Fields fields
 * and its @Identity key.
 */
class ModelInfo {

    static String table(Class<?> type) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            if (c.isAnnotationPresent(Table.class)) {
                return c.getAnnotation(Table.class).tableName();
            }
            for (Class<?> i : c.getInterfaces()) {
                if (i.isAnnotationPresent(Table.class)) {
                    return i.getAnnotation(Table.class).tableName();
                }
            }
        }
        throw new IllegalArgumentException(type.getName() + " has no @Table");
    }

    static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(Fields.class)) {
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    static Field identity(Class<?> type) {
        for (Field f : fields(type)) {
            if (f.isAnnotationPresent(Identity.class)) {
                return f;
            }
        }
        throw new IllegalArgumentException(type.getName() + " has no @Identity");
    }

    static Object value(Object model, Field f) {
        try {
            f.setAccessible(true);
            return f.get(model);
        } catch (IllegalAccessException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
