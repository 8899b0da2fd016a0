/*
 * Stand-in for the media picker library's contract (com.quexin.pickmedialib.PickerMediaContract),
 * which no registry serves: asks the system picker (ACTION_GET_CONTENT) for images or media and
 * hands back the picked Uris.
 */
package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public class PickerMediaContract extends ActivityResultContract<k, l> {
    private int maxCount = 1;

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, k input) {
        k request = input == null ? new k() : input;
        maxCount = request.maxCount;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (request.imagesOnly) {
            intent.setType("image/*");
        } else {
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        if (maxCount > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        return intent;
    }

    @Override
    public l parseResult(int resultCode, @Nullable Intent intent) {
        ArrayList<Uri> uris = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            ClipData clip = intent.getClipData();
            for (int n = 0; clip != null && n < clip.getItemCount() && uris.size() < maxCount; n++) {
                if (clip.getItemAt(n).getUri() != null) {
                    uris.add(clip.getItemAt(n).getUri());
                }
            }
            if (uris.isEmpty() && intent.getData() != null) {
                uris.add(intent.getData());
            }
        }
        return new l(uris);
    }
}
