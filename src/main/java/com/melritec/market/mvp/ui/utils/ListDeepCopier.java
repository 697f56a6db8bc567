/*
 * Deep-copies a list by Java-serializing it to a byte array and reading it back. This requires the
 * list and every object it reaches to be Serializable.
 */
package com.melritec.market.mvp.ui.utils;

import androidx.annotation.WorkerThread;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Deep copy a list
 */
public class ListDeepCopier {

    /**
     * 注意：必须在子线程中操作
     */
    @WorkerThread
    public static <E> List<E> deepCopy(List<E> src) {
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(src);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);
            return (List<E>) in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure, such as a non-serializable element, returns a new empty list, which a
        // caller cannot tell apart from copying an empty list.
        return new ArrayList<>();
    }
}
