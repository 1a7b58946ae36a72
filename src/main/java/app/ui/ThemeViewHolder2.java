package app.ui;

import androidx.recyclerview.widget.c2_2;

import app.binding.SwitchableBinding;

public final class ThemeViewHolder2 extends c2_2 {

   public final MultiTypeAdapter host;
   public final SwitchableBinding binding;

   public static final int viewType;

   static {
      viewType = 0;
   }

   public ThemeViewHolder2(MultiTypeAdapter multiTypeAdapter, SwitchableBinding switchableBinding) {
      super(switchableBinding.asConstraintLayout());
      this.host = multiTypeAdapter;
      this.binding = switchableBinding;
   }
}
