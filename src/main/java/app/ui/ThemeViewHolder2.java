/*
 * Holds one RecyclerView row whose root view is the ConstraintLayout from a SwitchableBinding, and
 * keeps that binding and the owning LanguageAdapter as fields.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.binding.SwitchableBinding;

public final class ThemeViewHolder2 extends ViewHolder {

   public final LanguageAdapter host;
   public final SwitchableBinding binding;

   public static final int viewType;

   static {
      viewType = 0;
   }

   public ThemeViewHolder2(LanguageAdapter multiTypeAdapter, SwitchableBinding switchableBinding) {
      // The root layout must go to the ViewHolder constructor first, before the fields are
      // assigned.
      super(switchableBinding.asConstraintLayout());
      this.host = multiTypeAdapter;
      this.binding = switchableBinding;
   }
}
