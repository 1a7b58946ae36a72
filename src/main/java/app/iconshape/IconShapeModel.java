/*
 * Holds one icon shape option: two integer shape values (one for the selected state, one for the
 * unselected), a text label and a mutable selected flag. It has value-style equality, hashing and
 * a readable string form.
 */
package app.iconshape;


import helpers.ActivityFinisher;
import kotlin.jvm.internal.Intrinsics;

public final class IconShapeModel {
    public final int selectedShape;
    public final int unSelectedShape;
    public final String label;
    /**
     * Starts false in the constructor and is the only field that can change afterwards. It takes
     * part in equals and hashCode, so flipping it changes both results for the same object.
     */
    public boolean selected;

    public IconShapeModel(int selectedShape, int unSelectedShape, String label) {
        this.selectedShape = selectedShape;
        this.unSelectedShape = unSelectedShape;
        this.label = label;
        this.selected = false;
    }

    @Override
    public final boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IconShapeModel)) {
            return false;
        }
        IconShapeModel other = (IconShapeModel) o;
        if (this.selectedShape != other.selectedShape) {
            return false;
        }
        if (this.unSelectedShape != other.unSelectedShape) {
            return false;
        }
        // Intrinsics.areEqual compares the labels with equals and treats two null labels as equal,
        // so a null label does not throw here.
        if (!Intrinsics.areEqual(this.label, other.label)) {
            return false;
        }
        return this.selected == other.selected;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order equals compares them: it starts from selectedShape times
        // 31, mixes in unSelectedShape and then label, and adds the selected flag's hash last.
        // Equal models therefore give equal hashes.
        return Boolean.hashCode(this.selected) + ActivityFinisher.combineHash(this.label, ActivityFinisher.combineHash(this.unSelectedShape, Integer.hashCode(this.selectedShape) * 31, 31), 31);
    }

    @Override
    public final java.lang.String toString() {
        boolean z = this.selected;
        int unSelected = this.unSelectedShape;
        StringBuilder sb = new StringBuilder("iconShapeModel(selectedShape=");
        sb.append(this.selectedShape);
        sb.append(", unSelectedShape=");
        sb.append(unSelected);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", isselected=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }
}
