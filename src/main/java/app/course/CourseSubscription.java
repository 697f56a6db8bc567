/*
 * Holds a course subscription's id and status, copied field by field from a
 * JsBridgeCollegeCourseSubscribe when constructed.
 */
package app.course;

import com.melritec.libnews.entity.js.JsBridgeCollegeCourseSubscribe;

public class CourseSubscription {

    public String id;

    // 订阅状态
    public int status;

    public CourseSubscription(JsBridgeCollegeCourseSubscribe subscribe) {
        this.id = subscribe.id;
        this.status = subscribe.status;
    }
}
