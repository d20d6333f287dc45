package app.assetpack.impl;

import android.content.Context;

import com.google.android.play.core.assetpacks.AssetPackExtractionService;

import oblanex.service.ConnectionListener;
import oblanex.service.ServiceTaskBase;

/**
 * Holds the context, extraction service and storage for the extraction service's work. Every field
 * is final and is set once in the constructor.
 */
public final class ExtractionServiceTask extends ServiceTaskBase
{

  /**
   * Logging utility for this class.
   */
  public final ConnectionListener logger = new ConnectionListener("AssetPackExtractionService");

  /**
   * The current context.
   */
  public final Context context;

  /**
   * The asset pack extraction service.
   */
  public final AssetPackExtractionService service;

  /**
   * The asset storage.
   */
  public final AssetStorage storage;

  /**
   * Constructor for the {@link ExtractionServiceTask} class.
   *
   * @param context The current context.
   * @param service The asset pack extraction service.
   * @param storage The asset storage.
   */
  public ExtractionServiceTask(
    final Context context,
    final AssetPackExtractionService service,
    final AssetStorage storage)
  {
    // Store the current context.
    this.context = context;

    // Store the extraction service.
    this.service = service;

    // Store the asset storage.
    this.storage = storage;
  }
}
