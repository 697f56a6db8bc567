/*
 * Describes which classes a filter matches. The varargs constructor fills classes and classSet and
 * leaves mode at 0, while the int constructor sets only mode.
 */
package app.event2;

import com.melritec.core.uitls.CollectionUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class ClassSetFilter {

    // 一般模式
    public static final int MODE_SINGLE = 1;
    // 共享模式
    public static final int MODE_MULTIPLE = 2;

    // 参数列表
    public Class[] classes;
    // 参数集合
    public Set<Class> classSet = new HashSet<>(1);
    // 共享模式
    public int mode;

    // 一般模式
    public ClassSetFilter(Class... classes) {
        this.classes = classes;
        if(!CollectionUtils.isArrayEmpty(classes)){
            classSet = new HashSet<>(Arrays.asList(classes));
        }
    }

    // 共享模式
    public ClassSetFilter(int mode) {
        // This constructor leaves classes null and classSet as its initial empty set.
        this.mode = mode;
    }
}
