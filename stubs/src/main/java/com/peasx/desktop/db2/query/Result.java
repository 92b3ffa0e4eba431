/* Stand-in for the maker's library (not available): written from its callers in this program. */
package com.peasx.desktop.db2.query;

import com.peasx.desktop.db2.schema.Column;
import com.peasx.desktop.db2.schema.Fields;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Builds models from a result set: a column goes to the setter marked @Column with its name, else
 * to the field marked @Fields with its name.
 */
public class Result<T> {

    Class<T> type;
    ResultSet rs;
    ArrayList<T> list = new ArrayList<>();

    public Result(Class<T> type) {
        this.type = type;
    }

    public Result<T> setResult(ResultSet rs) {
        this.rs = rs;
        return this;
    }

    public Result<T> build() {
        try {
            ResultSetMetaData meta = rs.getMetaData();
            while (rs.next()) {
                T model = newModel(type);
                for (int i = 1; i <= meta.getColumnCount(); i++) {
                    Object value = rs.getObject(i);
                    if (value != null) {
                        set(model, meta.getColumnLabel(i), value);
                    }
                }
                list.add(model);
            }
        } catch (SQLException ex) {
            System.out.println("Error in reading rows :: " + ex);
        }
        return this;
    }

    public ArrayList<T> getList() {
        return list;
    }

    /**
     * The first row, or an empty model when there is none.
     */
    public T getModel() {
        return list.isEmpty() ? newModel(type) : list.get(0);
    }

    static <T> T newModel(Class<T> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException("Cannot create " + type.getName(), ex);
        }
    }

    static void set(Object model, String column, Object value) {
        try {
            for (Method m : model.getClass().getMethods()) {
                Column c = m.getAnnotation(Column.class);
                if (c != null && c.name().equalsIgnoreCase(column) && m.getParameterCount() == 1) {
                    m.invoke(model, convert(value, m.getParameterTypes()[0]));
                    return;
                }
            }
            for (Field f : ModelInfo.fields(model.getClass())) {
                if (f.getAnnotation(Fields.class).column().equalsIgnoreCase(column)) {
                    f.setAccessible(true);
                    f.set(model, convert(value, f.getType()));
                    return;
                }
            }
        } catch (ReflectiveOperationException ex) {
            System.out.println("Error in setting " + column + " :: " + ex);
        }
    }

    static Object convert(Object value, Class<?> to) {
        if (to == String.class) {
            return value.toString();
        }
        if (value instanceof Number) {
            Number n = (Number) value;
            if (to == long.class || to == Long.class) {
                return n.longValue();
            }
            if (to == int.class || to == Integer.class) {
                return n.intValue();
            }
            if (to == double.class || to == Double.class) {
                return n.doubleValue();
            }
            if (to == float.class || to == Float.class) {
                return n.floatValue();
            }
        }
        if (to == boolean.class || to == Boolean.class) {
            return Boolean.valueOf(value.toString()) || "Y".equals(value.toString());
        }
        return value;
    }
}
