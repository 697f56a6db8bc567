/*
 * Value object for a quality sector item: ids, name, description, labels, half-year change,
 * previous close, last price, and a list of minute points with their count. equals, hashCode and
 * toString all cover the same ten fields, so items compare and hash by content.
 */
package com.melritec.market.mvp.model.entity;

import com.melritec.common.global.entity.StockMinutes;

import java.util.List;
import java.util.Objects;

/**
 * @Description 优质板块bean
 */
public class MarketShowLike {

    public String id;
    public String counter_id;
    public String name;
    public String description;
    public List<String> labels;
    public String half_year_chg;
    public int minutes_count;
    public String prev_close;
    public List<StockMinutes> minutes;
    public String last_done;

    /**
     * Two items are equal only when the classes match exactly and every field matches. The int
     * count is compared first, which rejects differing counts before any list comparison.
     * Objects.equals treats two nulls as equal, and list equality relies on StockMinutes.equals
     * for each element.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MarketShowLike that = (MarketShowLike) o;
        if (minutes_count != that.minutes_count) return false;
        if (!Objects.equals(id, that.id)) return false;
        if (!Objects.equals(counter_id, that.counter_id)) return false;
        if (!Objects.equals(name, that.name)) return false;
        if (!Objects.equals(description, that.description)) return false;
        if (!Objects.equals(labels, that.labels)) return false;
        if (!Objects.equals(half_year_chg, that.half_year_chg)) return false;
        if (!Objects.equals(prev_close, that.prev_close)) return false;
        if (!Objects.equals(minutes, that.minutes)) return false;
        return Objects.equals(last_done, that.last_done);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals and multiplies by 31 between each, with a null field
        // adding 0, so equal objects always hash alike. The fields are public and mutable, so
        // changing one after the item is used as a HashMap key or HashSet element makes it
        // unfindable.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (counter_id != null ? counter_id.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (labels != null ? labels.hashCode() : 0);
        result = 31 * result + (half_year_chg != null ? half_year_chg.hashCode() : 0);
        result = 31 * result + minutes_count;
        result = 31 * result + (prev_close != null ? prev_close.hashCode() : 0);
        result = 31 * result + (minutes != null ? minutes.hashCode() : 0);
        result = 31 * result + (last_done != null ? last_done.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, while the lists and the count are printed
        // bare. Null values print as null.
        return "MarketShowLike{" +
                "id='" + id + '\'' +
                ", counter_id='" + counter_id + '\'' +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", labels=" + labels +
                ", half_year_chg='" + half_year_chg + '\'' +
                ", minutes_count=" + minutes_count +
                ", prev_close='" + prev_close + '\'' +
                ", minutes=" + minutes +
                ", last_done='" + last_done + '\'' +
                '}';
    }
}
