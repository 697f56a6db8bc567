package iconicsattrs;

/**
 * Colour resources of one icon, kept so a skin change can resolve them again; 0 means not set.
 */
public class MatchInfo {
    public int statusEnabledRes;
    public int statusCheckedRes;
    public int statusDisabledRes;
    public int statusActivatedRes;
}
