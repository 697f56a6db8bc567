package com.melritec.libapm.reflect;

import java.lang.reflect.Field;

/**
 * Reads fields of an object by reflection, looking the field up through the class and its
 * superclasses.
 */
public class Reflector {

    /** A reflector that answers null instead of throwing when the field is missing or unreadable. */
    public static class QuietReflector {
        private final Object target;
        private Field field;

        private QuietReflector(Object target) {
            this.target = target;
        }

        public static QuietReflector with(Object target) {
            return new QuietReflector(target);
        }

        public QuietReflector field(String name) {
            field = null;
            for (Class<?> c = target == null ? null : target.getClass(); c != null && field == null; c = c.getSuperclass()) {
                try {
                    field = c.getDeclaredField(name);
                    field.setAccessible(true);
                } catch (Exception ignored) {
                    field = null;
                }
            }
            return this;
        }

        public Object get() {
            if (field == null) return null;
            try {
                return field.get(target);
            } catch (Exception e) {
                return null;
            }
        }
    }
}
