/*
 * Shows custom resources as a two-column grid with a full-width header and footer. The user taps
 * an entry and the control to save it, or long-presses to enter an edit mode that shows delete
 * markers. onCreateView picks the action from the custom type and starts CustomTask on the
 * action's folder. When the task reports the file list, onFileListFound hands it to the action and
 * only then builds the adapter and grid. Adapter position p maps to the action's item p - 1, since
 * position 0 is the header. The click listener, the adapter and onClick share mState, mSeletedPos
 * and mViewHolders to restyle visible rows directly.
 */
package com.normezo.watch.watchface.custom.ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.normezo.watch.watchface.custom.model.AbsCustomViewHolder;
import com.normezo.watch.watchface.custom.model.WatchFaceResType;
import com.normezo.watch.watchface.custom.presenter.AbsCustomAction;
import com.normezo.watch.watchface.custom.presenter.CustomBackgroundAction;
import com.normezo.watch.watchface.custom.synctask.CustomTask;
import com.marekzima.DigitalRoyalLT.R;

import java.util.List;

public class WatchFaceCustomFragment extends Fragment implements View.OnClickListener, CustomTask.ICustomListener {

  private RecyclerView mRecycleView = null;
  private CustomAdapter mAdapter = null;
  /**
   * Maps adapter position, as of the last bind, to the bound content holder. Only content holders
   * are stored, which the casts to CustomContentViewHolder rely on.
   */
  private SparseArray<RecyclerView.ViewHolder> mViewHolders;
  private Button mControlBtn = null;
  private View mControlContainer = null;
  private View mNoContentContainer = null;
  /**
   * In NORMAL a tap selects an entry; EDIT shows delete markers and is entered by a long press.
   */
  private CustomState mState = CustomState.NORMAL;
  private String mWatchName = null;
  /**
   * Index into the action's items, not an adapter position, with -1 meaning nothing selected.
   */
  private int mSeletedPos = -1;
  private int mCustomType = -1;
  private int mResType = WatchFaceResType.NORMAL;
  /**
   * Assigned in onCreateView only for custom type 0.
   */
  private AbsCustomAction mCustomAction = null;
  /**
   * Fallback in pixels, replaced in initView from the dimension resource before any content holder
   * is created.
   */
  private int itemHeight = 104;

  public enum CustomState {
    NORMAL, EDIT
  }

  /**
   * The task runs with the action's folder name and reports back through onFileListFound.
   */
  private void init() {
    CustomTask task = new CustomTask(getActivity());
    task.setCustomListener(this);
    task.execute(mCustomAction.getFolderName());
  }

  private void initView() {
    itemHeight = getResources().getDimensionPixelOffset(R.dimen.custom_item_height);
    // A fresh map on each call, so holders from an earlier adapter are not kept.
    mViewHolders = new SparseArray<RecyclerView.ViewHolder>();
    mAdapter = new CustomAdapter();
    // Two spans, so content cells pair up per row while header and footer fill theirs.
    GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
    manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

      @Override
      public int getSpanSize(int position) {
        // Header and footer views span the full row.
        if (mAdapter.getItemViewType(position) == CustomAdapter.HEAD_ITEM
            || mAdapter.getItemViewType(position) == CustomAdapter.FOOT_ITEM) {
          return 2;
        }
        return 1;
      }
    });
    mRecycleView.setLayoutManager(manager);
    mRecycleView.setItemAnimator(null);
    mRecycleView.setAdapter(mAdapter);

    mAdapter.setOnItemClickLitener(new OnItemClickLitener() {

      @Override
      public void onItemClick(RecyclerView.ViewHolder holder, int position) {
        if (mViewHolders != null) {
          if (mState == CustomState.NORMAL) {
            // Converts from the adapter position, for example a tap on adapter position 3 selects
            // item 2.
            mSeletedPos = position - 1;
            mControlBtn.setText(getActivity().getString(R.string.custom_control_selected));
            for (int j = 0; j < mViewHolders.size(); j++) {
              int key = mViewHolders.keyAt(j);
              // get the object by the key.
              CustomContentViewHolder vh = (CustomContentViewHolder) mViewHolders.get(key);
              // Holders no longer attached to the adapter report a negative position and are left
              // as they are.
              int vh_postion = vh.getAdapterPosition();
              if (vh_postion >= 0) {
                if (vh_postion == position && mState == CustomState.NORMAL) {
                  vh.showSelectedView(true);
                } else {
                  vh.showSelectedView(false);
                }
              }
            }
          } else {
            // A tap in EDIT mode only clears the selection and leaves the delete markers shown.
            mSeletedPos = -1;
          }

        }
      }

      @Override
      public void onItemLongClick(RecyclerView.ViewHolder holder, int position) {
        // Only a NORMAL-mode long press switches to EDIT. It hides the selection marks and shows
        // the delete markers on every tracked row.
        if (mState == CustomState.NORMAL) {
          if (mViewHolders != null) {
            for (int j = 0; j < mViewHolders.size(); j++) {
              int key = mViewHolders.keyAt(j);
              // get the object by the key.
              CustomContentViewHolder vh = (CustomContentViewHolder) mViewHolders.get(key);
              vh.showSelectedView(false);
              vh.showDeletedView(true);
            }
          }
          mState = CustomState.EDIT;
          mControlBtn.setText(getActivity().getString(R.string.custom_control_edit));
        }
      }

      @Override
      public void onItemDeleteClick(RecyclerView.ViewHolder holder, int position) {
        // Reads the holder's current position.
        int vhPos = holder.getAdapterPosition();
        // Shifts the selection to follow the removal: deleting adapter row 4 removes item 3. A
        // selection of 3 becomes -1, 5 becomes 4, and 2 stays.
        int deleteFileIndex = vhPos - 1;
        if (mSeletedPos == deleteFileIndex) {
          mSeletedPos = -1;
        } else if (mSeletedPos > deleteFileIndex) {
          mSeletedPos--;
        }
        // The action drops the item before the adapter is notified, so getItemCount already
        // returns the smaller count when the RecyclerView asks.
        mCustomAction.removeView(deleteFileIndex);
        mViewHolders.remove(vhPos);
        // With the last item gone, the empty-state view is shown again.
        if (mCustomAction.getCount() <= 0) {
          mNoContentContainer.setVisibility(View.VISIBLE);
        }
        mAdapter.notifyItemRemoved(vhPos);
        // Rebinds the rows after it, so their captured positions and their keys in mViewHolders
        // follow the shift.
        mAdapter.notifyItemRangeChanged(vhPos, mAdapter.getItemCount() - vhPos);
      }

    });

  }

  /**
   * Uses the same keys as the activity's intent extras; onCreateView reads them back.
   */
  public static WatchFaceCustomFragment newInstance(String watchName, int backgroundType, int resType) {
    WatchFaceCustomFragment f = new WatchFaceCustomFragment();
    Bundle bundle = new Bundle();
    bundle.putString("normezo.watchface.servicename", watchName);
    bundle.putInt("normezo.watchface.customtype", backgroundType);
    bundle.putInt("watch_face_res_type", resType);
    f.setArguments(bundle);
    return f;
  }

  @Override
  public void onClick(View v) {
    int viewId = v.getId();
    if (viewId == R.id.custom_control_container) {
      switch (mState) {
        case NORMAL:
          // Saving needs a selection. The action saves the chosen item, the activity returns
          // RESULT_OK with custom_refresh_ui set to true, and then finishes.
          if (mCustomAction != null && mSeletedPos != -1) {
            mCustomAction.saveCustomResult(mSeletedPos);
            Intent i = new Intent();
            i.putExtra("custom_refresh_ui", true);
            getActivity().setResult(Activity.RESULT_OK, i);
            getActivity().finish();
          }
          break;
        case EDIT:
          // Leaving EDIT hides both markers on every tracked row and restores the control's normal
          // label.
          if (mViewHolders != null) {
            for (int j = 0; j < mViewHolders.size(); j++) {
              int key = mViewHolders.keyAt(j);
              // get the object by the key.
              CustomContentViewHolder vh = (CustomContentViewHolder) mViewHolders.get(key);
              vh.showSelectedView(false);
              vh.showDeletedView(false);
            }
          }
          mState = CustomState.NORMAL;
          mControlBtn.setText(getActivity().getString(R.string.custom_control_normal));
          break;
        default:
          break;

      }
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    if (getArguments() != null) {
      mWatchName = getArguments().getString("normezo.watchface.servicename");
      // Bundle.getInt yields 0 for a missing key, but newInstance always puts these keys.
      mCustomType = getArguments().getInt("normezo.watchface.customtype");
      mResType = getArguments().getInt("watch_face_res_type");
    }
    // -1 arrives when the launching intent lacked the custom type extra.
    if (mCustomType == -1) {
      throw new IllegalArgumentException("err custom type");
    }
    if (mCustomType == 0) {
        mCustomAction = new CustomBackgroundAction(getActivity(), mWatchName, mResType);
    }

    View view = inflater.inflate(R.layout.fragment_watch_face_custom, null, false);
    mRecycleView = view.findViewById(R.id.custom_recycler);
    mControlBtn = view.findViewById(R.id.custom_control_btn);
    mControlContainer = view.findViewById(R.id.custom_control_container);
    mNoContentContainer = view.findViewById(R.id.custom_no_content);
    mControlContainer.setOnClickListener(this);
    mControlBtn.setText(getActivity().getString(R.string.custom_control_normal));
    // Only the background task starts here; the grid gets its adapter later, in onFileListFound.
    init();
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing the map drops references to holders of the destroyed view; the action is then told
    // to release its own views.
    if (mViewHolders != null) {
      mViewHolders.clear();
    }
    if (mCustomAction != null) {
      mCustomAction.destroyView();
    }
  }

  private class CustomHeaderViewHolder extends RecyclerView.ViewHolder {

    public CustomHeaderViewHolder(View itemView) {
      super(itemView);
    }
  }

  private class CustomContentViewHolder extends RecyclerView.ViewHolder {

    private ImageView contentView;
    private ImageView selectedView;

    private View mDeleteView = null;

    public CustomContentViewHolder(View itemView) {
      super(itemView);
      // Every content row gets the fixed height itemHeight, with its width wrapping its content.
      itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, itemHeight));
      contentView = itemView.findViewById(R.id.custom_image);
      selectedView = itemView.findViewById(R.id.custom_selected);
      mDeleteView = itemView.findViewById(R.id.custom_delete);
    }

    /**
     * INVISIBLE rather than GONE keeps the marker's space, so rows do not shift when it toggles.
     */
    private void showDeletedView(boolean isShow) {
      if (isShow) {
        mDeleteView.setVisibility(View.VISIBLE);
      } else {
        mDeleteView.setVisibility(View.INVISIBLE);
      }
    }

    private void showSelectedView(boolean isShow) {
      if (isShow) {
        selectedView.setVisibility(View.VISIBLE);
      } else {
        selectedView.setVisibility(View.INVISIBLE);
      }
    }

  }

  /**
   * Count is the action's item count plus 2 for header and footer, or just 2 without an action.
   */
  private class CustomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int HEAD_ITEM = 0;
    private static final int CONTENT_ITEM = 1;
    private static final int CONTENT_ITEM_ALIGN = 2;
    private static final int FOOT_ITEM = 3;

    @Override
    public int getItemCount() {
      if (mCustomAction != null) {
        return mCustomAction.getCount() + 2;
      } else {
        return 2;
      }
    }

    /**
     * With 3 items the count is 5, so position 0 is head, 1 content, 2 align, 3 content and 4
     * foot. Because the header fills row 0, odd content positions open a row and even ones close
     * it with the aligned layout.
     */
    @Override
    public int getItemViewType(int position) {
      if (position == 0) {
        return HEAD_ITEM;
      } else if (position == getItemCount() - 1) {
        return FOOT_ITEM;
      } else if (position % 2 == 0) {
        return CONTENT_ITEM_ALIGN;
      } else {
        return CONTENT_ITEM;
      }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
      // Rows are bound only once a listener is set; header and footer have nothing to bind.
      if (mOnItemClickLitener != null) {
        if (getItemViewType(position) == FOOT_ITEM) {
          return;
        }

        if (getItemViewType(position) == HEAD_ITEM) {
          return;
        }

        final RecyclerView.ViewHolder vh = holder;
        // A recycled holder may still sit under its old position, so that entry is removed first
        // and each holder appears under one key only.
        int findIndex = mViewHolders.indexOfValue(vh);
        if (findIndex >= 0) {
          mViewHolders.removeAt(findIndex);
        }
        mViewHolders.put(vh.getAdapterPosition(), vh);
        CustomContentViewHolder vh_content = (CustomContentViewHolder) vh;

        // Header offset removed: adapter position 1 shows the action's item 0.
        AbsCustomViewHolder view_holder = mCustomAction.getAdapterViewHolder(position - 1);

        vh_content.contentView.setBackground(view_holder.getDrawable());
        vh_content.showDeletedView(mState == CustomState.EDIT);
        // The selection mark follows mSeletedPos, so a row bound after scrolling shows it
        // correctly.
        if (position == mSeletedPos + 1) {
          vh_content.showSelectedView(true);
        } else {
          vh_content.showSelectedView(false);
        }
       
        vh_content.contentView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            mOnItemClickLitener.onItemClick(vh, position);
          }
        });

        vh_content.contentView.setOnLongClickListener(new View.OnLongClickListener() {
          @Override
          public boolean onLongClick(View v) {
            mOnItemClickLitener.onItemLongClick(vh, position);
            // Returning false leaves the long press unconsumed, so releasing the finger also fires
            // the click listener. Because mState is already EDIT by then, that click clears
            // mSeletedPos.
            return false;
          }
        });

        vh_content.mDeleteView.setOnClickListener(new View.OnClickListener() {

          @Override
          public void onClick(View view) {
            mOnItemClickLitener.onItemDeleteClick(vh, position);
          }
        });
      }

    }

    /**
     * The footer reuses CustomHeaderViewHolder because neither binds any data.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

      View view = null;
      if (viewType == HEAD_ITEM) {
        view =
            LayoutInflater.from(getActivity()).inflate(R.layout.custom_header_item, parent,
                false);
        return new CustomHeaderViewHolder(view);
      } else if (viewType == FOOT_ITEM) {
        view =
            LayoutInflater.from(getActivity()).inflate(R.layout.custom_footer_item, parent,
                false);
        return new CustomHeaderViewHolder(view);
      } else if (viewType == CONTENT_ITEM) {
          view = LayoutInflater.from(getActivity()).inflate(R.layout.custom_content_item, parent, false);
          return new CustomContentViewHolder(view);
      } else { //CONTENT_ITEM_ALIGN
          view = LayoutInflater.from(getActivity()).inflate(R.layout.custom_content_item_align, parent, false);
          return new CustomContentViewHolder(view);
      }

    }

    /**
     * Receives taps, long presses and delete taps together with the adapter position captured at
     * bind time.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener l) {
      this.mOnItemClickLitener = l;
    }

  }

  /**
   * Called by CustomTask with the files it found; a null or empty list shows the empty-state view.
   */
  @Override
  public void onFileListFound(List<String> fileList) {
    if (fileList != null && fileList.size() > 0) {
      mNoContentContainer.setVisibility(View.INVISIBLE);
    } else {
      mNoContentContainer.setVisibility(View.VISIBLE);
    }

    if (mCustomAction != null) {
      mCustomAction.onFileListFound(fileList);
    }
    // Runs after the action has the list, so the new adapter's count already includes the files.
    initView();
  }

  /**
   * Each position is an adapter position, so the header makes it one more than the action's item
   * index.
   */
  public interface OnItemClickLitener {
    void onItemClick(RecyclerView.ViewHolder holder, int position);

    void onItemLongClick(RecyclerView.ViewHolder holder, int position);

    void onItemDeleteClick(RecyclerView.ViewHolder holder, int position);
  }
}
