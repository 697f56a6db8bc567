package iconicsattrs;

/** The colour resources an icon-font view read from its layout: the view's own and each side's. */
public class IconicsAttrs {
    public MatchInfo imageMatchInfo;
    public MatchInfo textMatchInfo;
    public MatchInfo startMatchInfo;
    public MatchInfo topMatchInfo;
    public MatchInfo endMatchInfo;
    public MatchInfo bottomMatchInfo;
}
