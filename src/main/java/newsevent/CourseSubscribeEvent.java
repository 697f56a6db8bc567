package newsevent;

import com.melritec.libnews.entity.js.JsBridgeCollegeCourseSubscribe;

/**
 * Posted on EventBus when a web page reports a college course's subscription state changed.
 */
public class CourseSubscribeEvent {
    public final JsBridgeCollegeCourseSubscribe courseSubscribe;

    public CourseSubscribeEvent(JsBridgeCollegeCourseSubscribe courseSubscribe) {
        this.courseSubscribe = courseSubscribe;
    }
}
