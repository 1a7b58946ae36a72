package app.home

import android.view.LayoutInflater
import android.view.ViewGroup

import app.binding.HomeBinding as FragmentHomeBinding

/**
 * Inflates the home screen layout and binds its views, attaching the root to the parent when asked.
 */
val homeBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeBinding =
  FragmentHomeBinding::inflate
