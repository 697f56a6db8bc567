/*
 * Installs AssembleDataProxy into the Sensors Data SDK by following a chain of private fields:
 * from the SensorsDataAPI singleton through mSAContextManager and mTrackEventProcessor to
 * mAssembleData. A dynamic proxy implementing EventProcessor.IAssembleData is then written back
 * into that last field. The write is the final step, so a failure anywhere earlier leaves the
 * SDK's field untouched and is only logged. The reflective helpers read or write a named field;
 * all but getDeclaredFieldValue also search superclasses.
 */
package com.melritec.common.utils.trackdata;

import com.melritec.core.uitls.LogUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.core.event.EventProcessor;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

public class AssembleHooker {

   // 通过反射把神策内部的 mAssembleData 替换为代理，以便在组装事件时修改页面事件
   public static void install() {
       try {
           String mSAContextManager = "mSAContextManager";
           Object contextManager = AssembleHooker.getHierarchyFieldValue(SensorsDataAPI.sharedInstance(), mSAContextManager);
           // Unlike the other two fields, mTrackEventProcessor is looked up only on the context
           // manager's own class, so it must be declared there and not inherited.
           Object eventProcessor = AssembleHooker.getDeclaredFieldValue(contextManager, "mTrackEventProcessor");
           String mAssembleData = "mAssembleData";
           Object assembleData = AssembleHooker.getHierarchyFieldValue(eventProcessor, mAssembleData);
           // The proxy reuses the original object's class loader and exposes only IAssembleData.
           // The field's type must accept that interface for the set to succeed, and the original
           // object stays on as the proxy's target.
           Object proxy = Proxy.newProxyInstance(assembleData.getClass().getClassLoader(),
                   new Class[]{EventProcessor.IAssembleData.class},
                   new AssembleDataProxy(assembleData));
           AssembleHooker.setHierarchyFieldValue(eventProcessor, mAssembleData, proxy);
       } catch (Exception e) {
           // The exception message, which can be null, is the only trace left by a failed hook.
           LogUtils2.i("AssembleHooker", e.getMessage());
       }
   }

    /**
     * Looks only at the runtime class, so an inherited field raises NoSuchFieldException.
     */
    private static Object getDeclaredFieldValue(Object obj, String fieldName) throws Exception {
        Field field = obj.getClass().getDeclaredField(fieldName);
        field.setAccessible(true);
        return field.get(obj);
    }

    /**
     * The first declaration found from the runtime class upward wins, so a subclass field shadows
     * a same-named parent field.
     */
    public static Object getHierarchyFieldValue(Object obj, String fieldName) throws Exception {
        Class<?> cls = obj.getClass();
        while (cls != null) {
            try {
                Field field = cls.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(obj);
            } catch (NoSuchFieldException e) {
                cls = cls.getSuperclass();
            }
        }

        throw new NoSuchFieldException("Field '" + fieldName + "' not found in class hierarchy.");
    }
    /**
     * Uses the same upward walk as setHierarchyFieldValue and writes the nearest declaration of
     * the name.
     */
    public static void setFieldValue(Object obj, String fieldName, Object value) throws Exception {
        Class<?> cls = obj.getClass();
        while (cls != null) {
            try {
                Field field = cls.getDeclaredField(fieldName);
                field.setAccessible(true);
                field.set(obj, value);
                return;
            } catch (NoSuchFieldException e) {
                cls = cls.getSuperclass();
            }
        }
        throw new NoSuchFieldException(fieldName);
    }

    /**
     * setAccessible lets private fields be written; a value of an incompatible type makes set
     * throw IllegalArgumentException.
     */
    public static void setHierarchyFieldValue(Object obj, String fieldName, Object value) throws Exception {
        Class<?> cls = obj.getClass();
        while (cls != null) {
            try {
                Field field = cls.getDeclaredField(fieldName);
                field.setAccessible(true);
                field.set(obj, value);
                return;
            } catch (NoSuchFieldException e) {
                cls = cls.getSuperclass();
            }
        }
        throw new NoSuchFieldException(fieldName);
    }
}
