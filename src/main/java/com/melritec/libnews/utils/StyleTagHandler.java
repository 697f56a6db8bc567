package com.melritec.libnews.utils;

import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import java.lang.reflect.Field;
import java.util.HashMap;

import org.xml.sax.XMLReader;

/**
 * Html.TagHandler that reads color and size attributes from one custom tag name and applies them
 * as spans over the text inside that tag.
 */
public class StyleTagHandler implements Html.TagHandler {

    private final String tagName;
    private int startIndex = 0;
    private int endIndex = 0;

    /**
     * Attributes are cleared once a closing tag has been styled, so a value from an earlier tag
     * does not carry over to a later one.
     */
    final HashMap<String, String> attributes = new HashMap<String, String>();

    public StyleTagHandler(String tagName) {
        this.tagName = tagName;
    }

    private void parseAttributes(XMLReader xmlReader) {
        try {
            // Reads private parser fields by reflection because Html.TagHandler is not given tag
            // attributes. Any failure is swallowed and leaves attributes as they were.
            Field elementField = xmlReader.getClass().getDeclaredField("theNewElement");
            elementField.setAccessible(true);
            Object element = elementField.get(xmlReader);
            Field attsField = element.getClass().getDeclaredField("theAtts");
            attsField.setAccessible(true);
            Object atts = attsField.get(element);
            Field dataField = atts.getClass().getDeclaredField("data");
            dataField.setAccessible(true);
            String[] data = (String[]) dataField.get(atts);
            Field lengthField = atts.getClass().getDeclaredField("length");
            lengthField.setAccessible(true);
            int len = (Integer) lengthField.get(atts);

            for(int i = 0; i < len; i++)
                // each attribute takes five slots: the name at i * 5 + 1, the value at i * 5 + 4
                attributes.put(data[i * 5 + 1], data[i * 5 + 4]);
        } catch (Exception e) {
        }
    }

    public void applyStyle(String tag, Editable output, XMLReader xmlReader) {

        // The span runs from startIndex, stored when the tag opened, to the current end of the
        // output.
        endIndex = output.length();
        String color = attributes.get("color");
        String sizeValue = attributes.get("size");
        // Strips a "px" suffix, so "14px" becomes 14. A value that is not an integer is
        // skipped.
        String size = sizeValue == null ? null : sizeValue.split("px")[0];

        if(!TextUtils.isEmpty(size)){
            try {
                output.setSpan(new AbsoluteSizeSpan(Integer.parseInt(size)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (NumberFormatException e) {
            }
        }

        if (!TextUtils.isEmpty(color)) {
            // Color.parseColor throws on an unrecognised color string, which is skipped.
            try {
                output.setSpan(new ForegroundColorSpan(Color.parseColor(color)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (IllegalArgumentException e) {
            }
        }
        attributes.clear();
    }

    public void recordStart(String tag, Editable output, XMLReader xmlReader) {
        startIndex = output.length();
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {

        // Tag names match without regard to case; all other tags are ignored.
        if (tag.equalsIgnoreCase(tagName)) {
            // Parse the attributes here!
            parseAttributes(xmlReader);

            if(opening) {
                recordStart(tag, output, xmlReader);
            } else {
                applyStyle(tag, output, xmlReader);
            }
        }
    }
}
