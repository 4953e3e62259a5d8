// Stand-in for the YouTube Android Player API's YouTubePlayerSupportFragment
// (com.google.android.youtube.player), which no registry here serves. Own code written from the
// app's callers, not the library's: the app uses it only as a field type.
package com.google.android.youtube.player;

import androidx.fragment.app.Fragment;

public class YouTubePlayerSupportFragment extends Fragment {
}
