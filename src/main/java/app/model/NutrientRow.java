/*
 * Holds one nutrient row whose value is text, and merges rows and lists of rows by adding their
 * values. mergeLists pairs rows by index and calls mergeEntries on each pair. mergeEntries adds
 * the two values when both parse as numbers and otherwise falls back on whichever row has a usable
 * value. It then copies label, unit, note and name, giving the first row priority.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NutrientRow {
    private String label;
    private String name;
    private String unit;
    private String note;
    private String value;
    private int sortOrder;

    // Sums the numeric values of both rows; "-" marks a missing value.
    private static NutrientRow mergeEntries(NutrientRow a, NutrientRow b) {
        // Starts empty, so any field that neither input supplies stays null.
        NutrientRow result = new NutrientRow();

        // This branch runs only when both rows and both values exist and neither value is "-",
        // compared ignoring case.
        if (a != null && b != null && a.getValue() != null && b.getValue() != null && !a.getValue().equalsIgnoreCase("-") && !b.getValue().equalsIgnoreCase("-")) {
            if (a.getValue() != null && b.getValue() != null) {
                try {
                    // Both values must parse as floats; for example "1.5" and "2.25" add up to
                    // 3.75.
                    float aValue = Float.parseFloat(a.getValue());
                    float bValue = Float.parseFloat(b.getValue());
                    float sum = aValue + bValue;
                    // Locale.ENGLISH keeps the dot as the decimal separator whatever the device
                    // locale is, so 3.75 becomes "3.75" and "1" plus "2" becomes "3.00".
                    String valueStr = String.format(Locale.ENGLISH, "%.2f", sum);
                    result.setValue(valueStr);
                } catch (NumberFormatException e) {
                    // If a value won't parse, such as "abc", the row gets "0.0" instead of the
                    // merge failing.
                    result.setValue("0.0");
                    e.printStackTrace();
                }
            } else if (a.getValue() != null) {
                result.setValue(a.getValue());
            } else if (b.getValue() != null) {
                result.setValue(b.getValue());
            }
        } else {
            // Falls back in this order: a's usable value, then b's, then "-" if either value is
            // "-". If both values are null, the result's value stays null. For example, a "-" and
            // b "4" gives "4".
            if (a != null && a.getValue() != null && !a.getValue().equalsIgnoreCase("-")) {
                result.setValue(a.getValue());
            } else if (b != null && b.getValue() != null && !b.getValue().equalsIgnoreCase("-")) {
                result.setValue(b.getValue());
            } else if (a != null && a.getValue() != null && a.getValue().equalsIgnoreCase("-")) {
                result.setValue("-");
            } else if (b != null && b.getValue() != null && b.getValue().equalsIgnoreCase("-")) {
                result.setValue("-");
            }
        }

        // For each text field the first row wins whenever its value is non-null; b only fills the
        // gaps.
        if (a != null && a.getLabel() != null) {
            result.setLabel(a.getLabel());
        } else if (b != null && b.getLabel() != null) {
            result.setLabel(b.getLabel());
        }

        if (a != null && a.getUnit() != null) {
            result.setUnit(a.getUnit());
        } else if (b != null && b.getUnit() != null) {
            result.setUnit(b.getUnit());
        }

        if (a != null && a.getNote() != null) {
            result.setNote(a.getNote());
        } else if (b != null && b.getNote() != null) {
            result.setNote(b.getNote());
        }

        if (a != null && a.getName() != null) {
            result.setName(a.getName());
        } else if (b != null && b.getName() != null) {
            result.setName(b.getName());
        }

        return result;
    }

    /**
     * Both lists must be non-null and hold NutrientRow objects. Only lists of equal size get
     * merged; otherwise the longer list comes back as it is, so sizes 3 and 2 return listA
     * unchanged.
     */
    public static List mergeLists(List listA, List listB) {
        List list;
        List result = new ArrayList();

        // Rows are paired by index, not by name, so both lists need the same order.
        if (listA.size() == listB.size()) {
            for (int i = 0; i < listA.size(); i++) {
                NutrientRow row = mergeEntries((NutrientRow) listA.get(i), (NutrientRow) listB.get(i));
                result.add(row);
            }
            list = result;
        } else if (listA.size() > listB.size()) {
            // The same list object is returned, so later changes to the result also change the
            // caller's listA.
            list = listA;
        } else {
            // Reached only when listB is longer; it is returned unmerged.
            list = listB;
        }

        return list;
    }

    public String getLabel() {
        return label;
    }

    public String getUnit() {
        return unit;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getNote() {
        return note;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
