/*
 * Wraps an average model and a list of compare entries. initColor assigns each entry a palette
 * color and keeps the earlier color wherever the same counter id reappears.
 */
package com.melritec.market.mvp.model.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class IndustryComparesEntry {

	private AvgModel avg;
	private List<IndustryCompareEntry> list;

	public AvgModel getAvg() {
		return avg;
	}

	public List<IndustryCompareEntry> getList() {
		return list;
	}

	/**
	 * Colors kept from lastData are taken out of the 1–6 palette, and the remaining entries take
	 * free colors in list order. For example, with last A=2 and B=5 and a new list of B, C, D: B
	 * keeps 5, C gets 1 and D gets 2. A null or empty list changes nothing, and a null lastData
	 * keeps no colors.
	 */
	public void initColor(List<IndustryCompareEntry> lastData) {
		if (null == list || list.isEmpty()) {
			return;
		}
		ArrayList<Integer> colors = new ArrayList<>();
		colors.add(1);
		colors.add(2);
		colors.add(3);
		colors.add(4);
		colors.add(5);
		colors.add(6);


		HashMap<String, Integer> lastColor = new HashMap<>();
		if (lastData != null) {
			for (IndustryCompareEntry entry : lastData) {
				lastColor.put(entry.getCounter_id(), entry.getColor());
			}
		}

		HashMap<String, Integer> newColor = new HashMap<>();
		for (IndustryCompareEntry entry : list) {
			newColor.put(entry.getCounter_id(), entry.getColor());
		}

		HashMap<String, Integer> foundColors = new HashMap<>();
		Set<String> lastKeys = lastColor.keySet();
		for (Object key : lastKeys) {
			String counterId = key.toString();
			if (newColor.containsKey(counterId)) {
				foundColors.put(counterId, lastColor.get(counterId));
			}
		}

		Set<Map.Entry<String, Integer>> entries = foundColors.entrySet();
		for (Map.Entry<String, Integer> entry : entries) {
			// getValue returns an Integer, so this calls remove(Object) and drops that color
			// value, not the item at that index. A kept color outside 1–6 removes nothing.
			colors.remove(entry.getValue());
		}

		lastColor.clear();
		newColor.clear();

		int size = list.size();
		for (int i = 0; i < size; i++) {
			IndustryCompareEntry compareEntry = list.get(i);
			if (foundColors.containsKey(compareEntry.getCounter_id())) {
				compareEntry.setColor(foundColors.get(compareEntry.getCounter_id()));
			} else if (colors.size() > 0) {
				compareEntry.setColor(colors.get(0));
				colors.remove(0);
			} else {
				// When the palette is used up, the color falls back to the position plus one, for
				// example 7 for the seventh entry.
				compareEntry.setColor(i + 1);
			}
		}
	}

	public void setAvg(AvgModel avg) {
		this.avg = avg;
	}

	public void setList(List<IndustryCompareEntry> list) {
		this.list = list;
	}
}
