package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.lovetester.findreallove.R
import com.synovan.ads.AdManager
import com.synovan.ads.impl.BannerAdView
import com.synovan.ads.impl.NativeAdView

private const val ARG_INDEX = "ARG_INDEX"

/**
 * Puts the screen's ad into its ad container: 1 the home screen's native ad, 2 the sound menu's
 * banner.
 */
fun FragmentManager.setFragment(index: Int) {
    // The index travels in the arguments, so a recreated fragment keeps its kind of ad.
    val fragment = AdFragment().apply { arguments = Bundle().apply { putInt(ARG_INDEX, index) } }
    // The calling layout must have R.id.ad_container; commit applies the change later, not at
    // once.
    beginTransaction().replace(R.id.ad_container, fragment).commit()
}

/**
 * Holds one ad view and asks the ad manager to fill it.
 */
class AdFragment : Fragment() {
    /**
     * Any index other than 1 gets the banner.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        if (requireArguments().getInt(ARG_INDEX) == 1) {
            NativeAdView(requireContext()).also { AdManager.get().initializeNativeAd(it, "home") }
        } else {
            BannerAdView(requireContext()).also { AdManager.get().initializeBannerAd(it) }
        }
}
