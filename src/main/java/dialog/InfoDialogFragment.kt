/*
 * newInstance stores the title and message in the fragment's arguments, and onCreateDialog reads
 * them back each time it builds the AlertDialog.
 */
package dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/** A dialog that tells the user something: a title, a message and an OK button. */
class InfoDialogFragment : DialogFragment() {

    /**
     * requireArguments throws if the fragment was made without arguments, so build it through
     * newInstance; the null listener means OK simply closes the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(requireArguments().getString(KEY_TITLE))
            .setMessage(requireArguments().getString(KEY_MESSAGE))
            .setPositiveButton(android.R.string.ok, null)
            .create()

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "message"

        fun newInstance(title: String, message: String): InfoDialogFragment =
            InfoDialogFragment().apply { arguments = bundleOf(KEY_TITLE to title, KEY_MESSAGE to message) }
    }
}
