/*
 * Inflates a menu resource the usual way, then reads the same XML again with a pull parser to give
 * items icons. For each item start tag, IconicsAttrsApplier builds a drawable from the attribute
 * set bound to the parser, which reads the current element, and the drawable is set on the item
 * found by its id. Nested menus are either walked recursively with the same parser or skipped, and
 * any other tag is skipped until an end tag with its name.
 */
package app.iconics;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MenuIconInflater {
    private static final String TAG_ITEM = "item";
    private static final String TAG_MENU = "menu";

    public static void inflate(@NonNull MenuInflater inflater, @NonNull Context ctx, int menuRes, @NonNull Menu menu) {
        inflateAndApplyIcons(inflater, ctx, menuRes, menu, false);
    }

    public static void inflateAndApplyIcons(@NonNull MenuInflater inflater, @NonNull Context ctx, int menuRes, @NonNull Menu menu, boolean inflateIntoSubmenus) {
        // Icons are attached by looking items up with findItem, so the items must already be in
        // the menu.
        inflater.inflate(menuRes, menu);
        applyIconsFromResource(ctx, menuRes, menu, inflateIntoSubmenus);
    }

    /**
     * Expects the parser before or at the root menu start tag and leaves it on the event after the
     * matching menu end tag; the recursive call for a nested menu relies on that position.
     */
    private static void applyIconsFromParser(@NonNull Context ctx, @NonNull AttributeSet attrs, @NonNull XmlPullParser parser, @NonNull Menu menu, boolean inflateIntoSubmenus) throws XmlPullParserException, IOException {
        // advance to the root <menu> start tag
        int eventType = parser.getEventType();
        do {
            if (eventType == 2) {
                String name = parser.getName();
                // A first start tag other than menu fails with a RuntimeException, which
                // applyIconsFromResource does not catch.
                if (!TAG_MENU.equals(name)) {
                    throw new RuntimeException("Expecting menu, got " + name);
                }
                eventType = parser.next();
                break;
            }
            eventType = parser.next();
        } while (eventType != 1);

        boolean reachedEndOfMenu = false;
        boolean lookingForEndOfUnknownTag = false;
        String unknownTagName = null;
        while (!reachedEndOfMenu) {
            // Running out of document before the menu closes is an error rather than a silent
            // stop.
            if (eventType == 1) {
                throw new RuntimeException("Unexpected end of document");
            }
            if (eventType != 2) {
                if (eventType == 3) {
                    String name = parser.getName();
                    if (lookingForEndOfUnknownTag && name.equals(unknownTagName)) {
                        lookingForEndOfUnknownTag = false;
                        unknownTagName = null;
                    } else if (TAG_MENU.equals(name)) {
                        reachedEndOfMenu = true;
                    }
                }
            } else if (!lookingForEndOfUnknownTag) {
                String name = parser.getName();
                switch (name) {
                    case TAG_ITEM: {
                        HashMap<String, String> attr = new HashMap<>();
                        // Attributes are copied only to read the id; the drawable itself comes
                        // from attrs, the AttributeSet view of the parser's current element.
                        for (int i = 0; i < parser.getAttributeCount(); i++) {
                            attr.put(parser.getAttributeName(i), parser.getAttributeValue(i));
                        }
                        com.mikepenz.iconics.IconicsDrawable iconicsDrawable = com.mikepenz.iconics.context.IconicsAttrsApplier.getIconicsDrawable(ctx, attrs);
                        if (iconicsDrawable != null) {
                            // Turns "@+id/foo" into "+id/foo" and then "foo", a bare name that is
                            // resolved as an id in the app package.
                            String id = attr.get("id").replace("@", "");
                            if (id.startsWith("+id/")) {
                                id = id.replace("+id/", "");
                            }
                            menu.findItem(ctx.getResources().getIdentifier(id, "id", ctx.getPackageName())).setIcon(iconicsDrawable);
                        }
                        break;
                    }
                    case TAG_MENU:
                        if (inflateIntoSubmenus) {
                            // Recursion consumes the nested menu up to its end tag and applies
                            // icons through the same top-level menu.
                            applyIconsFromParser(ctx, attrs, parser, menu, true);
                        } else {
                            lookingForEndOfUnknownTag = true;
                            unknownTagName = name;
                        }
                        break;
                    default:
                        lookingForEndOfUnknownTag = true;
                        unknownTagName = name;
                        break;
                }
            }
            eventType = parser.next();
        }
    }

    public static void applyIcons(@NonNull Context ctx, int menuRes, @NonNull Menu menu) {
        applyIconsFromResource(ctx, menuRes, menu, false);
    }

    public static void applyIconsFromResource(@NonNull Context ctx, int menuRes, @NonNull Menu menu, boolean applyIconsToSubmenus) {
        XmlResourceParser parser = null;
        try {
            // Parse and read errors are printed and dropped, so the menu keeps whatever icons were
            // set before the failure; the finally block closes the parser on every path.
            parser = ctx.getResources().getXml(menuRes);
            applyIconsFromParser(ctx, Xml.asAttributeSet(parser), parser, menu, applyIconsToSubmenus);
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        } finally {
            if (parser != null) {
                parser.close();
            }
        }
    }
}
