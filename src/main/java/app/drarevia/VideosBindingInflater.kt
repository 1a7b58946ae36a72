/*
 * Inflates the videos screen layout and builds a VideosBinding from it, requiring thirty child
 * views. invoke inflates without attaching and adds the root to the parent only when asked. It
 * then walks the views in a fixed order with one nested null check each, so nesting gets one level
 * deeper per view. The first missing id is reported in a NullPointerException naming that
 * resource. The binding is constructed only in the innermost branch, after all thirty lookups
 * succeed. Five of the checked views must exist for that to happen but are not passed to the
 * constructor.
 */
package app.drarevia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.c_2
import com.calculatorphotovault.secretcalculator.apphider.R
import app.binding.VideosBinding
import kotlin.Function3 as ThreeArgFunction
/**
 * Typed as Function3 so the companion instance can stand in wherever a (LayoutInflater,
 * ViewGroup?, Boolean) -> VideosBinding function is needed.
 */
class VideosBindingInflater(
    arity: Int,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : ThreeArgFunction<LayoutInflater, ViewGroup?, Boolean, VideosBinding> {

    companion object {
        @JvmField
        val inflater = VideosBindingInflater(
            3,
            VideosBinding::class.java,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/android/hilt/calculatorlock/databinding/FragmentVideosBinding;",
            0
        )
    }

    /**
     * With updateMode true, the root is added to viewGroup before any view is validated, so if a
     * lookup then fails the parent still holds the root when the exception propagates.
     */
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, updateMode: Boolean): VideosBinding {

        // Passing false for attachToRoot means a non-null viewGroup only supplies layout
        // parameters for the root; it is never attached by this call.
        val rootView = (layoutInflater as LayoutInflater).inflate(
            R.layout.fragment_videos,
            viewGroup as ViewGroup?,
            false
        )

        // If viewGroup is null while updateMode is true, the !! throws NullPointerException here
        // and no lookup is attempted.
        if (updateMode as Boolean) {
            viewGroup!!.addView(rootView)
        }

        // id of the first required view that is missing
        val i: Int
        // bottomView is cast to plain View, so any view class with this id passes and only its
        // presence is checked. As the first check, its absence is reported no matter what else is
        // missing.
        val bottomView = c_2.z(R.id.bottomView, rootView) as View?
        if (bottomView != null) {

            // The cast requires an AppCompatCheckBox or subclass; another view class with this id
            // throws ClassCastException here instead of producing the missing-view message.
            val checkBox = c_2.z(R.id.checkBox, rootView) as AppCompatCheckBox?
            if (checkBox != null) {
                // Trace: bottomView and checkBox are found but flNoItems is absent, so i becomes
                // R.id.flNoItems and the remaining twenty-seven lookups never run.
                val flNoItems = c_2.z(R.id.flNoItems, rootView) as LinearLayout?
                if (flNoItems != null) {
                    // The Guideline must be present for the chain to continue, but it is not among
                    // the constructor arguments at the end.
                    val guide = c_2.z(R.id.guide, rootView) as Guideline?
                    if (guide != null) {
                        // ivAlbum and the image views after it are cast to ImageView?, so any
                        // ImageView subclass with these ids also passes.
                        val ivAlbum = c_2.z(R.id.ivAlbum, rootView) as ImageView?
                        if (ivAlbum != null) {
                            // ivBack is the sixth check. If it is missing, the message names
                            // ivBack even when later views such as tvHide are also absent, because
                            // only the first gap is recorded.
                            val ivBack = c_2.z(R.id.ivBack, rootView) as ImageView?
                            if (ivBack != null) {
                                // ivCancel and ivCancelSearch are separate ids that each need
                                // their own view, and the binding receives both.
                                val ivCancel = c_2.z(R.id.ivCancel, rootView) as ImageView?
                                if (ivCancel != null) {
                                    val ivCancelSearch =
                                        c_2.z(R.id.ivCancelSearch, rootView) as ImageView?
                                    if (ivCancelSearch != null) {
                                        // ivHide is the ninth lookup; the binding also gets
                                        // llHide, rlHide and tvHide, which are checked further
                                        // down the chain.
                                        val ivHide = c_2.z(R.id.ivHide, rootView) as ImageView?
                                        if (ivHide != null) {
                                            // ivLayout, the tenth check, is passed to the binding
                                            // like the other image views here, except
                                            // ivSearchHintIcon.
                                            val ivLayout =
                                                c_2.z(R.id.ivLayout, rootView) as ImageView?
                                            if (ivLayout != null) {
                                                // ivSearch and ivSearchBack are the eleventh and
                                                // twelfth checks, and both go to the binding.
                                                val ivSearch =
                                                    c_2.z(R.id.ivSearch, rootView) as ImageView?
                                                if (ivSearch != null) {
                                                    val ivSearchBack =
                                                        c_2.z(R.id.ivSearchBack, rootView) as ImageView?
                                                    if (ivSearchBack != null) {
                                                        // ivSearchHintIcon is required by this check but,
                                                        // like guide, llSearch, toolBar and tvAll, is not
                                                        // handed to the binding.
                                                        val ivSearchHintIcon =
                                                            c_2.z(R.id.ivSearchHintIcon, rootView) as ImageView?
                                                        if (ivSearchHintIcon != null) {
                                                            // llHide is cast to LinearLayout?, so the layout
                                                            // must declare this id on a LinearLayout or
                                                            // subclass.
                                                            val llHide =
                                                                c_2.z(R.id.llHide, rootView) as LinearLayout?
                                                            if (llHide != null) {
                                                                // llSearch has to exist for the chain to continue,
                                                                // though the binding keeps no reference to it.
                                                                val llSearch =
                                                                    c_2.z(R.id.llSearch, rootView) as LinearLayout?
                                                                if (llSearch != null) {
                                                                    // The cast needs the Lottie library's
                                                                    // LottieAnimationView, so changing this view's type
                                                                    // in the layout breaks inflation here.
                                                                    val lottieAnimationView =
                                                                        c_2.z(R.id.lottieAnimationView, rootView) as LottieAnimationView?
                                                                    if (lottieAnimationView != null) {
                                                                        // progressBar is the seventeenth check; reaching it
                                                                        // means all sixteen earlier views were found.
                                                                        val progressBar =
                                                                            c_2.z(R.id.progressBar, rootView) as ProgressBar?
                                                                        if (progressBar != null) {
                                                                            // rlHide is checked as a RelativeLayout and passed
                                                                            // to the binding between progressBar and rvAlbums,
                                                                            // matching the lookup order.
                                                                            val rlHide =
                                                                                c_2.z(R.id.rlHide, rootView) as RelativeLayout?
                                                                            if (rlHide != null) {
                                                                                // rvAlbums is checked before rvVideos, so if both
                                                                                // RecyclerViews are missing the message names
                                                                                // rvAlbums.
                                                                                val rvAlbums =
                                                                                    c_2.z(R.id.rvAlbums, rootView) as RecyclerView?
                                                                                if (rvAlbums != null) {
                                                                                    val rvVideos =
                                                                                        c_2.z(R.id.rvVideos, rootView) as RecyclerView?
                                                                                    if (rvVideos != null) {
                                                                                        // searchToolBar is a RelativeLayout, while toolBar,
                                                                                        // checked later, is a ConstraintLayout; each cast
                                                                                        // must match the class declared in the layout.
                                                                                        val searchToolBar =
                                                                                            c_2.z(R.id.searchToolBar, rootView) as RelativeLayout?
                                                                                        if (searchToolBar != null) {
                                                                                            // searchView is cast to EditText?, so any EditText
                                                                                            // subclass with this id passes; another view class
                                                                                            // fails the cast.
                                                                                            val searchView =
                                                                                                c_2.z(R.id.searchView, rootView) as EditText?
                                                                                            if (searchView != null) {
                                                                                                // selectedToolbar is the twenty-third check and
                                                                                                // unselectedToolbar the twenty-ninth, and both must
                                                                                                // be in the same inflated tree.
                                                                                                val selectedToolbar =
                                                                                                    c_2.z(
                                                                                                        R.id.selectedToolbar,
                                                                                                        rootView
                                                                                                    ) as RelativeLayout?
                                                                                                if (selectedToolbar != null) {
                                                                                                    // toolBar is checked here but does not appear among
                                                                                                    // the binding's arguments.
                                                                                                    val toolBar =
                                                                                                        c_2.z(R.id.toolBar, rootView) as ConstraintLayout?
                                                                                                    if (toolBar != null) {
                                                                                                        // tvAll, tvHeading and tvSelection need
                                                                                                        // AppCompatTextView, while tvHide is only cast to
                                                                                                        // TextView? and accepts any TextView.
                                                                                                        val tvAll =
                                                                                                            c_2.z(
                                                                                                                R.id.tvAll,
                                                                                                                rootView
                                                                                                            ) as AppCompatTextView?
                                                                                                        if (tvAll != null) {
                                                                                                            // tvHeading is the twenty-sixth check; the
                                                                                                            // twenty-five lookups before it have all succeeded
                                                                                                            // by this point.
                                                                                                            val tvHeading =
                                                                                                                c_2.z(R.id.tvHeading, rootView) as AppCompatTextView?
                                                                                                            if (tvHeading != null) {
                                                                                                                val tvHide =
                                                                                                                    c_2.z(R.id.tvHide, rootView) as TextView?
                                                                                                                if (tvHide != null) {
                                                                                                                    val tvSelection =
                                                                                                                        c_2.z(
                                                                                                                            R.id.tvSelection,
                                                                                                                            rootView
                                                                                                                        ) as AppCompatTextView?
                                                                                                                    if (tvSelection != null) {
                                                                                                                        // unselectedToolbar is the twenty-ninth of thirty
                                                                                                                        // checks, and only view follows it.
                                                                                                                        val unselectedToolbar =
                                                                                                                            c_2.z(
                                                                                                                                R.id.unselectedToolbar,
                                                                                                                                rootView
                                                                                                                            ) as RelativeLayout?
                                                                                                                        if (unselectedToolbar != null) {
                                                                                                                            // Like bottomView, this final lookup is cast to
                                                                                                                            // plain View and checks presence only; its success
                                                                                                                            // is the one path to the return below.
                                                                                                                            val view =
                                                                                                                                c_2.z(R.id.view, rootView) as View?
                                                                                                                            if (view != null) {
                                                                                                                                // The root is cast to ConstraintLayout, so the
                                                                                                                                // layout's top-level element must be that class or a
                                                                                                                                // subclass. The twenty-six arguments follow lookup
                                                                                                                                // order, leaving out guide, ivSearchHintIcon,
                                                                                                                                // llSearch, toolBar and tvAll.
                                                                                                                                return VideosBinding(
                                                                                                                                    rootView as ConstraintLayout,
                                                                                                                                    bottomView,
                                                                                                                                    checkBox,
                                                                                                                                    flNoItems,
                                                                                                                                    ivAlbum,
                                                                                                                                    ivBack,
                                                                                                                                    ivCancel,
                                                                                                                                    ivCancelSearch,
                                                                                                                                    ivHide,
                                                                                                                                    ivLayout,
                                                                                                                                    ivSearch,
                                                                                                                                    ivSearchBack,
                                                                                                                                    llHide,
                                                                                                                                    lottieAnimationView,
                                                                                                                                    progressBar,
                                                                                                                                    rlHide,
                                                                                                                                    rvAlbums,
                                                                                                                                    rvVideos,
                                                                                                                                    searchToolBar,
                                                                                                                                    searchView,
                                                                                                                                    selectedToolbar,
                                                                                                                                    tvHeading,
                                                                                                                                    tvHide,
                                                                                                                                    tvSelection,
                                                                                                                                    unselectedToolbar,
                                                                                                                                    view
                                                                                                                                )
                                                                                                                            } else {
                                                                                                                                // Reached only when the first twenty-nine checks
                                                                                                                                // passed, so view is the last id this method can
                                                                                                                                // report.
                                                                                                                                i = R.id.view
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            i = R.id.unselectedToolbar
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        i = R.id.tvSelection
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    i = R.id.tvHide
                                                                                                                }
                                                                                                            } else {
                                                                                                                i = R.id.tvHeading
                                                                                                            }
                                                                                                        } else {
                                                                                                            // A missing tvAll is still reported even though the
                                                                                                            // binding never receives it, because its check comes
                                                                                                            // before tvHeading in the chain.
                                                                                                            i = R.id.tvAll
                                                                                                        }
                                                                                                    } else {
                                                                                                        i = R.id.toolBar
                                                                                                    }
                                                                                                } else {
                                                                                                    i = R.id.selectedToolbar
                                                                                                }
                                                                                            } else {
                                                                                                i = R.id.searchView
                                                                                            }
                                                                                        } else {
                                                                                            // searchToolBar is reported only when all twenty
                                                                                            // earlier views were found.
                                                                                            i = R.id.searchToolBar
                                                                                        }
                                                                                    } else {
                                                                                        i = R.id.rvVideos
                                                                                    }
                                                                                } else {
                                                                                    i = R.id.rvAlbums
                                                                                }
                                                                            } else {
                                                                                i = R.id.rlHide
                                                                            }
                                                                        } else {
                                                                            i = R.id.progressBar
                                                                        }
                                                                    } else {
                                                                        i = R.id.lottieAnimationView
                                                                    }
                                                                } else {
                                                                    i = R.id.llSearch
                                                                }
                                                            } else {
                                                                i = R.id.llHide
                                                            }
                                                        } else {
                                                            // The message names ivSearchHintIcon when it is
                                                            // missing, although the binding does not hold it.
                                                            i = R.id.ivSearchHintIcon
                                                        }
                                                    } else {
                                                        i = R.id.ivSearchBack
                                                    }
                                                } else {
                                                    i = R.id.ivSearch
                                                }
                                            } else {
                                                i = R.id.ivLayout
                                            }
                                        } else {
                                            i = R.id.ivHide
                                        }
                                    } else {
                                        i = R.id.ivCancelSearch
                                    }
                                } else {
                                    i = R.id.ivCancel
                                }
                            } else {
                                // i is R.id.ivBack only if the first five views were all found.
                                i = R.id.ivBack
                            }
                        } else {
                            i = R.id.ivAlbum
                        }
                    } else {
                        // i is R.id.guide only when bottomView, checkBox and flNoItems were found,
                        // so a missing guide stops inflation even though the binding never
                        // receives it.
                        i = R.id.guide
                    }
                } else {
                    i = R.id.flNoItems
                }
            } else {
                i = R.id.checkBox
            }
        } else {
            // This outermost else belongs to the first check; each later assignment to i sits one
            // nesting level deeper per earlier success.
            i = R.id.bottomView
        }
        // getResourceName gives the full name in the form package:id/entry, so a missing ivCancel
        // produces a message ending in id/ivCancel. The lookups themselves never throw for a
        // missing view; every absence ends here.
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                rootView.getResources().getResourceName(i)
            )
        )
    }
}
