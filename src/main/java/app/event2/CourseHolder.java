/*
 * Carries a single course id string in a public, mutable field.
 */
package app.event2;

/**
 * 作用：传递课程id
 */
public class CourseHolder {
    //课程id
    public String courseId;
    public static final String TYPE_COURSE = "course";
    public CourseHolder(String courseId){
        this.courseId = courseId;
    }

}
