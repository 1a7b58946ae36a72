/*
 * Backs a RecyclerView list of hidden-file records with one of two layouts chosen by the viewType
 * fixed at construction: 0 for APK rows and any other value for general file rows.
 * onCreateViewHolder inflates and checks the row layout, and onBindViewHolder fills each row from
 * a HideMediaModelDB and attaches the click, checkbox and long-click handlers. Selection state is
 * shared across the adapter: selectionMode decides whether rows show a checkbox or a menu icon,
 * each model keeps its own checked flag, and selectedItems gathers the chosen models.
 * setAllChecked and clearSelection report selectedItems through showUnHiddenInterface, which must
 * be assigned before either is called.
 */
package app.gallery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.c_2;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;
import com.google.android.material.imageview.ShapeableImageView;

import actions.ListCallback;
import app.ads.AppUtils;
import app.binding.HideMediaListItemBinding;
import app.filemanager.SelectionClickListener;
import app.ui.ClickActionHandler;
import app.ui.actions.FileItemViewHolder;
import app.ui.actions.ViewActionHandler;
import helpers.ActivityFinisher;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

// Lists hidden APK files (type 0) or other files (any other type) with selection support
public final class HiddenFilesAdapter extends RecyclerView.Adapter {

	/**
	 * When true, bound rows hide the menu icon and show the checkbox; when false they do the
	 * reverse. Only setSelectionMode changes it here, and that also redraws every row.
	 */
	public boolean selectionMode;
	/**
	 * Receives selectedItems after setAllChecked and clearSelection; those methods throw a
	 * NullPointerException if it is still unset.
	 */
	public ListCallback showUnHiddenInterface;
	public final int viewType; // 0 = APK files, otherwise other files
	public final Context context;
	/**
	 * Backs getItemCount, so its size is the row count; bind code casts each element to
	 * HideMediaModelDB.
	 */
	public ArrayList items;
	/**
	 * In selection mode, a row whose model's modified path equals this value is marked checked
	 * while binding; setSelectionMode resets it.
	 */
	public String currentPath;
	/**
	 * The list object itself is passed to the listener, so clearing or refilling it affects
	 * whatever the listener kept.
	 */
	public final ArrayList selectedItems;

	/**
	 * viewType is assigned before the switch; any value other than 1 falls to the default branch,
	 * which sets up the same empty state.
	 */
	public HiddenFilesAdapter(final Context context, int viewType) {
		this.viewType = viewType;
		switch (viewType) {
			case 1: {
				this.context = context;
				this.items = new ArrayList<>();
				this.currentPath = "";
				this.selectedItems = new ArrayList<>();
				break;
			}
			default: {
				this.context = context;
				this.items = new ArrayList<>();
				this.currentPath = "";
				this.selectedItems = new ArrayList<>();
				break;
			}
		}
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(
			final ViewGroup parent,
			final int viewType) {
		// The layout is chosen from the adapter's own viewType field, not the viewType parameter,
		// so every row of one adapter uses the same layout.
		switch (this.viewType) {
			case 0: {
				e_2.q(parent, "parent");
				View view = ActivityFinisher.inflate(parent, R.layout.item_apk, parent, false);

				// Bind the item layout's views, reporting the first missing one
				int i = R.id.checkBox;
				// i always holds the id being looked up, so if a view is missing, the exception
				// after the nested checks names that exact id. Every id must be present, including
				// ones that do not go into the binding.
				AppCompatCheckBox checkBox = (AppCompatCheckBox) c_2.z(i, view);
				if (checkBox != null) {
					i = R.id.ivImage;
					ShapeableImageView image = (ShapeableImageView) c_2.z(i, view);
					if (image != null) {
						i = R.id.ivMenu;
						ImageView menu = (ImageView) c_2.z(i, view);
						if (menu != null) {
							i = R.id.llView;
							LinearLayout llView = (LinearLayout) c_2.z(i, view);
							if (llView != null) {
								i = R.id.rlImage;
								RelativeLayout rlImage = (RelativeLayout) c_2.z(i, view);
								if (rlImage != null) {
									i = R.id.tvDuration;
									AppCompatTextView duration = (AppCompatTextView) c_2.z(i, view);
									if (duration != null) {
										i = R.id.tvItems;
										AppCompatTextView items = (AppCompatTextView) c_2.z(i, view);
										if (items != null) {
											i = R.id.tvName;
											AppCompatTextView name = (AppCompatTextView) c_2.z(i, view);
											if (name != null) {
												ConstraintLayout root = (ConstraintLayout) view;
												// The binding gets the root, checkbox, image, menu
												// and two text views; the final 0 is what separates
												// it from the 1 used for the other-files binding.
												return new ItemViewHolder(this, new HideMediaListItemBinding(root, checkBox, image, menu, items, name, 0));
											}
										}
									}
								}
							}
						}
					}
				}
				throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
			}
			default: {
				e_2.q(parent, "parent");
				// Same checks as the APK branch, but on item_other, producing a
				// FileItemViewHolder.
				View view = ActivityFinisher.inflate(parent, R.layout.item_other, parent, false);

				int i = R.id.checkBox;
				AppCompatCheckBox checkBox = (AppCompatCheckBox) c_2.z(i, view);
				if (checkBox != null) {
					i = R.id.ivImage;
					ShapeableImageView image = (ShapeableImageView) c_2.z(i, view);
					if (image != null) {
						i = R.id.ivMenu;
						ImageView menu = (ImageView) c_2.z(i, view);
						if (menu != null) {
							i = R.id.llView;
							LinearLayout llView = (LinearLayout) c_2.z(i, view);
							if (llView != null) {
								i = R.id.rlImage;
								RelativeLayout rlImage = (RelativeLayout) c_2.z(i, view);
								if (rlImage != null) {
									i = R.id.tvDuration;
									AppCompatTextView duration = (AppCompatTextView) c_2.z(i, view);
									if (duration != null) {
										i = R.id.tvItems;
										AppCompatTextView items = (AppCompatTextView) c_2.z(i, view);
										if (items != null) {
											i = R.id.tvName;
											AppCompatTextView name = (AppCompatTextView) c_2.z(i, view);
											if (name != null) {
												ConstraintLayout root = (ConstraintLayout) view;
												return new FileItemViewHolder(this, new HideMediaListItemBinding(root, checkBox, image, menu, items, name, 1));
											}
										}
									}
								}
							}
						}
					}
				}
				throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
			}
		}
	}

	@Override
	public void onBindViewHolder(
			final RecyclerView.ViewHolder holder,
			final int position) {
		switch (viewType) {
			case 0: {
				e_2.q(holder, "holder");
				ItemViewHolder itemHolder = (ItemViewHolder) holder;
				// Reads the item from the holder's current adapter position instead of the
				// position argument.
				Object item = items.get(holder.getAdapterPosition());
				e_2.p(item, "get(...)");
				HideMediaModelDB model = (HideMediaModelDB) item;
				HiddenFilesAdapter adapter = itemHolder.adapter;
				HideMediaListItemBinding binding = itemHolder.binding;
				if (adapter.selectionMode) {
					ImageView ivMenu = binding.ivMenu;
					e_2.p(ivMenu, "ivMenu");
					AppUtils.hideView(ivMenu);
					AppCompatCheckBox checkBox = binding.checkBox;
					e_2.p(checkBox, "checkBox");
					AppUtils.showView(checkBox);
					String filePath = model.getFileModifiedPath();
					String path;
					switch (adapter.viewType) {
						case 0:
							path = adapter.currentPath;
							break;
						default:
							path = adapter.currentPath;
							break;
					}
					// Only sets the flag and never clears it, so a model that is already checked
					// stays checked even if its path does not match.
					if (Intrinsics.areEqual(filePath, path)) {
						model.setChecked(true);
					}
				} else {
					AppCompatCheckBox checkBox = binding.checkBox;
					e_2.p(checkBox, "checkBox");
					AppUtils.hideView(checkBox);
					ImageView ivMenu = binding.ivMenu;
					e_2.p(ivMenu, "ivMenu");
					AppUtils.showView(ivMenu);
				}
				((RequestBuilder) ((RequestBuilder) Glide.with(binding.image)
					.load(R.drawable.apk_placeholder_bg)
					.placeholder(R.drawable.other_file))
					.error(R.drawable.other_file))
					.into(binding.image);
				binding.name.setText(model.getFileName());
				binding.items.setText(model.getFileSize());
				View root = binding.root;
				e_2.p(root, "getRoot(...)");
				// The row click handler receives the binding, this adapter and the model, so it
				// can act on the same shared selection state.
				AppUtils.setOnClickAction(root, new ClickActionHandler(19, binding, adapter, model));
				boolean isChecked = model.isChecked();
				AppCompatCheckBox checkBox = binding.checkBox;
				// The background is chosen by reading the checkbox after setChecked, so it always
				// matches the model's checked flag.
				checkBox.setChecked(isChecked);
				if (checkBox.isChecked()) {
					checkBox.setBackgroundResource(R.drawable.checkbox_selected_list);
				} else {
					checkBox.setBackgroundResource(R.drawable.toolbar_checkbox);
				}
				checkBox.setOnClickListener(new SelectionClickListener(3, binding, adapter, model));
				// The trailing number is the only argument that differs from the other-files
				// long-click listener.
				root.setOnLongClickListener(new ItemLongClickListener(binding, adapter, model, 0));
				return;
			}
			default: {
				e_2.q(holder, "holder");
				FileItemViewHolder fileHolder = (FileItemViewHolder) holder;
				Object item = items.get(holder.getAdapterPosition());
				e_2.p(item, "get(...)");
				HideMediaModelDB model = (HideMediaModelDB) item;
				HiddenFilesAdapter adapter = fileHolder.this$0;
				HideMediaListItemBinding binding = fileHolder.item;
				if (adapter.selectionMode) {
					ImageView ivMenu = binding.ivMenu;
					e_2.p(ivMenu, "ivMenu");
					AppUtils.hideView(ivMenu);
					AppCompatCheckBox checkBox = binding.checkBox;
					e_2.p(checkBox, "checkBox");
					AppUtils.showView(checkBox);
					String fileModifiedPath = model.getFileModifiedPath();
					String path;
					switch (adapter.viewType) {
						case 0:
							path = adapter.currentPath;
							break;
						default:
							path = adapter.currentPath;
							break;
					}
					if (Intrinsics.areEqual(fileModifiedPath, path)) {
						model.setChecked(true);
					}
				} else {
					AppCompatCheckBox checkBox = binding.checkBox;
					e_2.p(checkBox, "checkBox");
					AppUtils.hideView(checkBox);
					ImageView ivMenu = binding.ivMenu;
					e_2.p(ivMenu, "ivMenu");
					AppUtils.showView(ivMenu);
				}
				// The MIME type field is compared with bare extensions such as "zip", not full
				// MIME strings.
				String mimeType = model.getFileMimeType();

				// Archives (7z, rar, zip) get the zip icon
				int hashCode = mimeType.hashCode();
				// String-switch form: each hash value is paired with an equals test on "7z", "rar"
				// or "zip", so a hash collision alone never selects the zip icon. For example,
				// "rar" passes 112675 and its equals check and gets R.drawable.zip, while "pdf"
				// matches none and gets R.drawable.other_file.
				int icon = (hashCode != 1827
						? hashCode != 112675 ? hashCode == 120609 && mimeType.equals("zip")
						: mimeType.equals("rar") : mimeType.equals("7z")) ? R.drawable.zip
						: R.drawable.other_file;
				((RequestBuilder) ((RequestBuilder) Glide.with(binding.image)
					.load(icon)
					.placeholder(R.drawable.other_file))
					.error(R.drawable.other_file))
					.into(binding.image);
				binding.name.setText(model.getFileName());
				binding.items.setText(model.getFileSize());
				View root = binding.root;
				e_2.p(root, "getRoot(...)");
				// Other-file rows use a different click handler class from APK rows, but pass it
				// the same binding, adapter and model.
				AppUtils.setOnClickAction(root, new ViewActionHandler(0, binding, adapter, model));
				boolean isChecked = model.isChecked();
				AppCompatCheckBox checkBox = binding.checkBox;
				checkBox.setChecked(isChecked);
				if (checkBox.isChecked()) {
					checkBox.setBackgroundResource(R.drawable.checkbox_selected_list);
				} else {
					checkBox.setBackgroundResource(R.drawable.toolbar_checkbox);
				}
				checkBox.setOnClickListener(new SelectionClickListener(14, binding, adapter, model));
				root.setOnLongClickListener(new ItemLongClickListener(binding, adapter, model, 3));
				return;
			}
		}
	}

	/**
	 * Clears each model's checked flag and redraws, but leaves selectedItems and the listener
	 * untouched, so the two can stop agreeing.
	 */
	public void clearCheckedState() {
		switch (viewType) {
			case 0: {
				for (int i2 = 0; i2 < items.size(); i2++) {
					((HideMediaModelDB) items.get(i2)).setChecked(false);
				}
				notifyDataSetChanged();
				return;
			}
			default: {
				for (int i3 = 0; i3 < items.size(); i3++) {
					((HideMediaModelDB) items.get(i3)).setChecked(false);
				}
				notifyDataSetChanged();
				return;
			}
		}
	}

	public void setAllChecked(boolean isChecked) {
		switch (viewType) {
			case 0: {
				// Cleared first so that repeated calls never add the same model twice. For
				// example, three items with isChecked true give three checked models and
				// selectedItems of size 3, and false gives an empty list.
				selectedItems.clear();
				if (isChecked) {
					for (int i2 = 0; i2 < items.size(); i2++) {
						((HideMediaModelDB) items.get(i2)).setChecked(true);
						selectedItems.add(items.get(i2));
					}
				} else {
					for (int i3 = 0; i3 < items.size(); i3++) {
						((HideMediaModelDB) items.get(i3)).setChecked(false);
					}
				}
				// Reported before the redraw; if no listener was assigned, the throw null raises a
				// NullPointerException after every model has already been updated.
				ListCallback listener = showUnHiddenInterface;
				if (listener == null) {
					e_2.T("showUnHiddenInterface");
					throw null;
				}
				listener.onListReady(selectedItems);
				notifyDataSetChanged();
				return;
			}
			default: {
				selectedItems.clear();
				if (isChecked) {
					for (int i3 = 0; i3 < items.size(); i3++) {
						((HideMediaModelDB) items.get(i3)).setChecked(true);
						selectedItems.add(items.get(i3));
					}
				} else {
					for (int i2 = 0; i2 < items.size(); i2++) {
						((HideMediaModelDB) items.get(i2)).setChecked(false);
					}
				}
				ListCallback listener = showUnHiddenInterface;
				if (listener == null) {
					e_2.T("showUnHiddenInterface");
					throw null;
				}
				listener.onListReady(selectedItems);
				notifyDataSetChanged();
				return;
			}
		}
	}

	/**
	 * Resets currentPath on every call, whether selection mode is turning on or off, and redraws
	 * all rows so that checkboxes and menu icons swap.
	 */
	public void setSelectionMode(boolean selectionMode) {
		switch (viewType) {
			case 0: {
				currentPath = "";
				this.selectionMode = selectionMode;
				notifyDataSetChanged();
				return;
			}
			default: {
				currentPath = "";
				this.selectionMode = selectionMode;
				notifyDataSetChanged();
				return;
			}
		}
	}

	/**
	 * setSelectionMode(false) runs first and requests the redraw; the listener is then given the
	 * now-empty selectedItems. The models' checked flags are left as they are.
	 */
	public void clearSelection() {
		switch (viewType) {
			case 0: {
				setSelectionMode(false);
				selectedItems.clear();
				ListCallback listener = showUnHiddenInterface;
				if (listener == null) {
					e_2.T("showUnHiddenInterface");
					throw null;
				}
				listener.onListReady(selectedItems);
				return;
			}
			default: {
				setSelectionMode(false);
				selectedItems.clear();
				ListCallback listener = showUnHiddenInterface;
				if (listener == null) {
					e_2.T("showUnHiddenInterface");
					throw null;
				}
				listener.onListReady(selectedItems);
				return;
			}
		}
	}

	/**
	 * Reads the element of selectedItems at the index derived from the list itself; on an empty
	 * list the get call throws instead of returning null.
	 */
	public HideMediaModelDB getLastSelected() {
		switch (viewType) {
			case 0: {
				Object item = selectedItems.get(c_2.F(selectedItems));
				e_2.p(item, "get(...)");
				return (HideMediaModelDB) item;
			}
			default: {
				Object item = selectedItems.get(c_2.F(selectedItems));
				e_2.p(item, "get(...)");
				return (HideMediaModelDB) item;
			}
		}
	}

	/**
	 * Returns the live backing list, not a copy, so callers that change it must notify the adapter
	 * themselves.
	 */
	public List getItems() {
		switch (viewType) {
			case 0: return items;
			default: return items;
		}
	}
}
