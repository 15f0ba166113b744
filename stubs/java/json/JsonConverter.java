// Stands in for Gson (com.google.gson.Gson) under an invented name: maps an object's own fields
// (private ones too; static and transient ones skipped, null ones left out) to JSON and back.
// fromJson takes the class first and the JSON second, as its callers call it.
package json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class JsonConverter {

    public String toJson(Object value) {
        StringBuilder sb = new StringBuilder();
        write(sb, value);
        return sb.toString();
    }

    public <T> T fromJson(Class<T> type, String json) {
        if (json == null) {
            return null;
        }
        try {
            Object tree = new JSONTokener(json).nextValue();
            return type.cast(read(tree, type));
        } catch (JSONException e) {
            // Malformed input throws IllegalArgumentException here, where Gson throws
            // JsonSyntaxException.
            throw new IllegalArgumentException("Malformed JSON: " + e.getMessage(), e);
        }
    }

    private void write(StringBuilder sb, Object value) {
        if (value == null) {
            sb.append("null");
        } else if (value instanceof String || value instanceof Character) {
            sb.append(JSONObject.quote(value.toString()));
        } else if (value instanceof Boolean || value instanceof Number) {
            // NaN and infinite doubles are written as bare NaN or Infinity, where Gson by default
            // throws IllegalArgumentException.
            sb.append(value);
        } else if (value instanceof Enum) {
            sb.append(JSONObject.quote(((Enum<?>) value).name()));
        } else if (value.getClass().isArray()) {
            sb.append('[');
            for (int i = 0, n = Array.getLength(value); i < n; i++) {
                if (i > 0) {
                    sb.append(',');
                }
                write(sb, Array.get(value, i));
            }
            sb.append(']');
        } else if (value instanceof Collection) {
            sb.append('[');
            boolean first = true;
            for (Object item : (Collection<?>) value) {
                if (!first) {
                    sb.append(',');
                }
                first = false;
                write(sb, item);
            }
            sb.append(']');
        } else if (value instanceof Map) {
            sb.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                if (!first) {
                    sb.append(',');
                }
                first = false;
                sb.append(JSONObject.quote(String.valueOf(e.getKey()))).append(':');
                write(sb, e.getValue());
            }
            sb.append('}');
        } else {
            sb.append('{');
            boolean first = true;
            for (Field field : fields(value.getClass())) {
                Object fieldValue;
                try {
                    fieldValue = field.get(value);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                if (fieldValue == null) {
                    continue;
                }
                if (!first) {
                    sb.append(',');
                }
                first = false;
                sb.append(JSONObject.quote(field.getName())).append(':');
                write(sb, fieldValue);
            }
            sb.append('}');
        }
    }

    private static List<Field> fields(Class<?> type) {
        ArrayList<Field> out = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                out.add(field);
            }
        }
        return out;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object read(Object tree, Type type) throws JSONException {
        Class<?> raw = type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType()
                : type instanceof Class ? (Class<?>) type : Object.class;
        if (tree == null || tree == JSONObject.NULL) {
            return raw.isPrimitive() ? defaultOf(raw) : null;
        }
        if (raw == String.class) {
            return tree.toString();
        }
        if (raw == boolean.class || raw == Boolean.class) {
            return tree instanceof Boolean ? tree : Boolean.valueOf(tree.toString());
        }
        if (raw == char.class || raw == Character.class) {
            return tree.toString().charAt(0);
        }
        if (raw.isPrimitive() || Number.class.isAssignableFrom(raw)) {
            Number n = tree instanceof Number ? (Number) tree : Double.valueOf(tree.toString());
            if (raw == int.class || raw == Integer.class) return n.intValue();
            if (raw == long.class || raw == Long.class) return n.longValue();
            if (raw == double.class || raw == Double.class) return n.doubleValue();
            if (raw == float.class || raw == Float.class) return n.floatValue();
            if (raw == short.class || raw == Short.class) return n.shortValue();
            if (raw == byte.class || raw == Byte.class) return n.byteValue();
            return n;
        }
        if (raw.isEnum()) {
            return Enum.valueOf((Class) raw, tree.toString());
        }
        if (raw.isArray()) {
            JSONArray array = (JSONArray) tree;
            Object out = Array.newInstance(raw.getComponentType(), array.length());
            for (int i = 0; i < array.length(); i++) {
                Array.set(out, i, read(array.get(i), raw.getComponentType()));
            }
            return out;
        }
        if (Collection.class.isAssignableFrom(raw) || (raw == Object.class && tree instanceof JSONArray)) {
            JSONArray array = (JSONArray) tree;
            Type item = typeArgument(type, 0);
            // Every collection type gets an ArrayList, so setting a field typed as a Set fails
            // with IllegalArgumentException. Gson builds a set for such fields.
            ArrayList out = new ArrayList();
            for (int i = 0; i < array.length(); i++) {
                out.add(read(array.get(i), item));
            }
            return out;
        }
        if (Map.class.isAssignableFrom(raw) || (raw == Object.class && tree instanceof JSONObject)) {
            JSONObject object = (JSONObject) tree;
            Type value = typeArgument(type, 1);
            LinkedHashMap out = new LinkedHashMap();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                out.put(key, read(object.get(key), value));
            }
            return out;
        }
        // An untyped number comes back as whatever org.json parsed, such as Integer, Long or
        // Double, where Gson's default gives Double.
        if (raw == Object.class) {
            return tree;
        }
        JSONObject object = (JSONObject) tree;
        Object out = newInstance(raw);
        for (Field field : fields(raw)) {
            if (object.has(field.getName())) {
                try {
                    field.set(out, read(object.get(field.getName()), field.getGenericType()));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return out;
    }

    private static Type typeArgument(Type type, int index) {
        if (type instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            if (args.length > index) {
                return args[index];
            }
        }
        return Object.class;
    }

    private static Object defaultOf(Class<?> primitive) {
        if (primitive == boolean.class) return Boolean.FALSE;
        if (primitive == char.class) return '\0';
        if (primitive == long.class) return 0L;
        if (primitive == double.class) return 0d;
        if (primitive == float.class) return 0f;
        if (primitive == short.class) return (short) 0;
        if (primitive == byte.class) return (byte) 0;
        return 0;
    }

    private static Object newInstance(Class<?> type) {
        try {
            Constructor<?> ctor = type.getDeclaredConstructor();
            ctor.setAccessible(true);
            return ctor.newInstance();
        } catch (ReflectiveOperationException e) {
            // Gson falls back to allocating an instance without a constructor, while this stub
            // throws.
            throw new IllegalArgumentException("No no-argument constructor for " + type.getName(), e);
        }
    }
}
