/*
 * Shows a bottom-sheet dialog with details of the current gallery selection, or a toast when
 * nothing is selected. It reads the single-item fields that SelectItemClickListener writes into
 * the adapter (selectedName, selectedSize, selectedDate, selectedPosition), together with the
 * selectedPositions list. A row must therefore have been tapped before this runs. With several
 * items selected it shows a count and the summed size. With one item it shows that item's name,
 * size, path and date, and it shows an icon view instead of a Glide preview for document and audio
 * names.
 */
package app.vault.gallery;

import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zennolix.fingerprintlock.secureapp.vault.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class DetailsClickListener implements View.OnClickListener {
    public final GalleryAdapter adapter;

    public DetailsClickListener(GalleryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Any exception, such as an out-of-range index from items.get, ends the click silently
        // with no dialog or toast.
        try {
            // An empty selection skips the dialog entirely and falls through to the toast at the
            // bottom.
            if (adapter.selectedPositions.size() != 0) {
                final BottomSheetDialog dialog = new BottomSheetDialog(adapter.activity, R.style.AppBottomSheetDialogTheme);
                View view = LayoutInflater.from(adapter.activity).inflate(R.layout.details_dialog, null);
                dialog.setContentView(view);
                dialog.show();
                // ColorDrawable(0) is a fully transparent colour, so it replaces the window's
                // default background.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

                ImageView imageView = dialog.findViewById(R.id.iv_detailimage);
                ImageView imageView1 = dialog.findViewById(R.id.iv_detailimage1);
                TextView fileName = dialog.findViewById(R.id.tv_filename);
                TextView fileSize = dialog.findViewById(R.id.tv_filezie);
                TextView filePath = dialog.findViewById(R.id.tv_filepath);
                TextView lastModified = dialog.findViewById(R.id.tv_lastmodified);
                TextView createdTime = dialog.findViewById(R.id.tv_createdtime);
                TextView fileResolution = dialog.findViewById(R.id.tv_fileresolution);

                RelativeLayout okButton = dialog.findViewById(R.id.rvok);
                LinearLayout llResolution = dialog.findViewById(R.id.llresolution);
                LinearLayout linearLayout = dialog.findViewById(R.id.linearlayout);

                // More than one item is selected, so the dialog shows a summary instead of
                // per-file details.
                if (adapter.selectedPositions.size() > 1) {
                    // The preview choice looks only at selectedName, the last tapped item, not at
                    // every selected item. For example, selecting a photo and then a .pdf hides
                    // both image views. endsWith is case-sensitive, which is why ".MP3" is listed
                    // separately, while a name ending in ".PDF" falls to the image branch.
                    if (adapter.selectedName.endsWith(".pdf") || adapter.selectedName.endsWith(".txt") || adapter.selectedName.endsWith(".doc") ||
                            adapter.selectedName.endsWith(".docx") || adapter.selectedName.endsWith(".xls") || adapter.selectedName.endsWith(".ppt") || adapter.selectedName.endsWith(".pptx") ||
                            adapter.selectedName.endsWith(".m4a") || adapter.selectedName.endsWith(".mp3") || adapter.selectedName.endsWith(".MP3") || adapter.selectedName.endsWith(".aac") ||
                            adapter.selectedName.endsWith(".ogg") || adapter.selectedName.endsWith(".wav") || adapter.selectedName.endsWith(".opus")) {
                        imageView1.setVisibility(View.GONE);
                        imageView.setVisibility(View.GONE);
                    } else {
                        imageView1.setVisibility(View.GONE);
                        imageView.setVisibility(View.VISIBLE);
                        RequestManager requestManager = Glide.with(adapter.context);
                        // Glide loads from the name field of the record at selectedPosition, so
                        // the preview is of the last tapped item.
                        requestManager.load(adapter.items.get(adapter.selectedPosition).name).into(imageView);
                    }

                    int selectedFilesCount = adapter.selectedPositions.size();
                    fileName.setText(selectedFilesCount + " Selected");
                    // totalSelectedSize() is cast to long before formatting. Three selected files
                    // give "Files : 3  Size : " followed by the formatted total.
                    fileSize.setText("Files : " + selectedFilesCount + "  Size : " + adapter.formatFileSize((long) adapter.totalSelectedSize()));

                    linearLayout.setVisibility(View.GONE);

                } else {
                    // With a single item, documents and audio both show imageView1 and hide the
                    // preview, and any other suffix is treated as previewable and loaded with
                    // Glide.
                    if (adapter.selectedName.endsWith(".pdf") || adapter.selectedName.endsWith(".txt") || adapter.selectedName.endsWith(".doc") ||
                            adapter.selectedName.endsWith(".docx") || adapter.selectedName.endsWith(".xls") || adapter.selectedName.endsWith(".ppt")
                            || adapter.selectedName.endsWith(".pptx")) {
                        imageView1.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.GONE);
                    } else if (adapter.selectedName.endsWith(".m4a") || adapter.selectedName.endsWith(".mp3") || adapter.selectedName.endsWith(".MP3") || adapter.selectedName.endsWith(".aac") ||
                            adapter.selectedName.endsWith(".ogg") || adapter.selectedName.endsWith(".wav") || adapter.selectedName.endsWith(".opus")) {
                        imageView1.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.GONE);
                    } else {
                        imageView1.setVisibility(View.GONE);
                        imageView.setVisibility(View.VISIBLE);
                        RequestManager requestManager = Glide.with(adapter.context);
                        requestManager.load(adapter.items.get(adapter.selectedPosition).name).into(imageView);
                    }
                    Log.d("selectedposition", "onClick:selectedposition ===" + adapter.selectedPosition);
                    // fileName shows selectedName, which SelectItemClickListener takes from the
                    // record's path field, while filePath below shows the record's name field.
                    fileName.setText(adapter.selectedName);
                    fileSize.setText(adapter.selectedSize);
                    filePath.setText(adapter.items.get(adapter.selectedPosition).name);
                    lastModified.setText(adapter.selectedDate);
                    // Both date rows show the same selectedDate value, because only one date is
                    // kept for the selected item.
                    createdTime.setText(adapter.selectedDate);
                    if (!adapter.selectedName.endsWith(".pdf") && !adapter.selectedName.endsWith(".txt") && !adapter.selectedName.endsWith(".doc") &&
                            !adapter.selectedName.endsWith(".docx") && !adapter.selectedName.endsWith(".xls") &&
                            !adapter.selectedName.endsWith(".ppt") && !adapter.selectedName.endsWith(".pptx") &&
                            !adapter.selectedName.endsWith(".m4a") && !adapter.selectedName.endsWith(".mp3") && !adapter.selectedName.endsWith(".MP3")
                            && !adapter.selectedName.endsWith(".aac")) {
                        llResolution.setVisibility(View.GONE);
                    } else {
                        llResolution.setVisibility(View.GONE);
                    }
                }

                // The OK button only closes the dialog and leaves the selection as it is.
                okButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {

                        }
                    }
                });
            } else {
                Toast.makeText(adapter.context, "Please select atleast one file", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {

        }
    }
}
