/*
 * Splits an array or list into consecutive chunks of size elements, with the last chunk holding
 * the remainder. Array chunks are copies made with Arrays.copyOfRange, while list chunks are
 * subList views of the original list. A null or empty input returns null. An input no longer than
 * size comes back unsplit as the only chunk.
 */
package com.melritec.core.uitls;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PartitionUtils<T> {

    /**
     * 数组按指定size分组
     */
    public List<T[]> partitionArray(T[] s, int size) {
        if (s == null || s.length == 0) {
            return null;
        }
        int count = s.length;
        List<T[]> result = new ArrayList<T[]>();
        if (count <= size) {
            result.add(s);
            return result;
        }
        // The chunk count rounds up: 7 elements with size 3 give m = 1 and n = 3, covering 0-3,
        // 3-6 and 6-7. A size of zero throws ArithmeticException here.
        int m = count % size;
        int n = count / size;
        n = m != 0 ? (n + 1) : n;
        int offset;
        for (int i = 0; i < n; i++) {
            offset = i * size;
            if (i < (n - 1)) {
                result.add(Arrays.copyOfRange(s, offset, offset + size));
            } else {
                result.add(Arrays.copyOfRange(s, offset, count));
            }
        }
        return result;
    }

    /**
     * 按指定大小，分隔集合
     *
     * @param list 待分割集合
     * @param size 指定值
     */
    public List<List<T>> partitionList(List<T> list, int size) {
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        int count = list.size();
        List<List<T>> result = new ArrayList<>();
        if (count <= size) {
            result.add(list);
            return result;
        }
        int m = count % size;
        int n = count / size;
        n = m != 0 ? (n + 1) : n;
        int offset;
        for (int i = 0; i < n; i++) {
            offset = i * size;
            if (i < (n - 1)) {
                result.add(list.subList(offset, offset + size));
            } else {
                result.add(list.subList(offset, count));
            }
        }
        return result;
    }
}
