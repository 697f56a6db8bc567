/*
 * Describes a reward payment by an int type and a string subtype, and classifies it. The article,
 * college and red-envelope checks need TYPE_CONTENT plus the matching subtype, while isTypeOther
 * looks only at the type.
 */
package community.feed;

public class RewardPayEvent {

    public static final int TYPE_CONTENT = 1;
    public static final int TYPE_OTHER = 2;

    public int type;
    private String subType;

    public static final String SUBTYPE_COLLEGE = "college";
    public static final String SUBTYPE_ARTICLE = "article";
    public static final String SUBTYPE_RED_ENVELOPE = "red_envelope";

    public RewardPayEvent(int type, String subType) {
        this.type = type;
        this.subType = subType;
    }

    public boolean isArticle() {

        // Calling equals on the constant makes a null subType yield false rather than throw. A
        // type other than 1 or 2 makes every check false.
        return (type == TYPE_CONTENT) && SUBTYPE_ARTICLE.equals(subType);

    }

    public boolean isCollege() {
        return (type == TYPE_CONTENT) && SUBTYPE_COLLEGE.equals(subType);

    }

    public boolean isTypeOther() {
        return type == TYPE_OTHER;

    }

    public boolean isRedEnvelope() {

        return (type == TYPE_CONTENT) && SUBTYPE_RED_ENVELOPE.equals(subType);

    }

}
