package com.talvilin.google.obb.downloader;

import com.google.android.vending.expansion.downloader.DownloaderService;

/**
 * The expansion-file download service the manifest declares.
 */
public class UnityDownloaderService extends DownloaderService {
}
