/*
 * Robolectric tests for FilterIndicator, run there so that the android Parcel in the last test is
 * a working one. Each test builds a fresh indicator from picked(), so no state passes between
 * tests. The clone tests change the copy and then check the source. The reset test checks which
 * picks are left. The parcel test writes the indicator, rewinds the parcel and reads it back
 * through CREATOR.
 */
package com.melritec.market.mvp.model.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A screener indicator's picks: a clone is independent, reset keeps the plate, a parcel keeps them all. */
@RunWith(RobolectricTestRunner.class)
public class FilterIndicatorTest {

    /**
     * Builds an indicator with one of each pick: an industry with id 7 named "Banks", a plate
     * named "Fintech", one "ma" tech indicator whose custom value is "20", and the picked flag
     * set. The asserts below compare against these exact values.
     */
    private FilterIndicator picked() {
        FilterIndicator indicator = new FilterIndicator();
        Industries industry = new Industries();
        industry.setId(7);
        industry.setName("Banks");
        indicator.setPickedIndustries(industry);
        Industries plate = new Industries();
        plate.setName("Fintech");
        indicator.setPickedPlate(plate);
        TechIndicator tech = new TechIndicator();
        tech.setTech_key("ma");
        tech.setCustomValue("20");
        indicator.addPickedTechIndicator(tech);
        indicator.setPicked(true);
        return indicator;
    }

    @Test
    public void cloneCopiesThePicks() {
        FilterIndicator indicator = picked();
        FilterIndicator copy = indicator.clone();
        // Only the copy is edited; the asserts then read the original, which must still hold "20"
        // and "Banks".
        copy.getPickedTechIndicator().get(0).setCustomValue("60");
        copy.getPickedIndustries().setName("Insurers");
        assertEquals("20", indicator.getPickedTechIndicator().get(0).getCustomValue());
        assertEquals("Banks", indicator.getPickedIndustries().getName());
        // For the plate the test only requires a different object, not different contents.
        assertNotSame(indicator.getPickedPlate(), copy.getPickedPlate());
    }

    @Test
    public void cloneKeepsTheDefaults() {
        FilterIndicator indicator = picked();
        indicator.setDefault_selected(true);
        // The range list is a mutable ArrayList holding one range built from "1" and "5"; the
        // clone must carry it and the default flag over.
        indicator.setDefault_range(new java.util.ArrayList<>(java.util.Collections.singletonList(new DefaultRange("1", "5"))));
        FilterIndicator copy = indicator.clone();
        assertTrue(copy.isDefault_selected());
        assertEquals("5", copy.getDefault_range().get(0).getMax());
    }

    @Test
    public void resetKeepsOnlyThePlate() {
        FilterIndicator indicator = picked();
        indicator.reset();
        assertNull(indicator.getPickedIndustries());
        assertTrue(indicator.getPickedTechIndicator().isEmpty());
        assertEquals("Fintech", indicator.getPickedPlate().getName());
    }

    @Test
    public void parcelKeepsThePicks() {
        Parcel parcel = Parcel.obtain();
        picked().writeToParcel(parcel, 0);
        // Rewinds to the start of the written data; without this, reading would begin after the
        // last written byte.
        parcel.setDataPosition(0);
        FilterIndicator read = FilterIndicator.CREATOR.createFromParcel(parcel);
        // The parcel is recycled before the asserts, so everything checked must already sit in the
        // object read back.
        parcel.recycle();
        assertEquals(7, read.getPickedIndustries().getId());
        assertEquals("Fintech", read.getPickedPlate().getName());
        assertEquals("20", read.getPickedTechIndicator().get(0).getCustomValue());
        assertTrue(read.isPicked());
    }
}
