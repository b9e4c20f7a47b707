/*
 * Turns an inflated view into its generated binding object for ten layouts and names two further
 * mappers to consult. The static layoutIds table maps each R.layout id to a case number from 1 to
 * 10. b looks up that number, checks the root view's tag against the layout's expected tag string
 * and constructs the matching binding. c does the same lookup and null-tag check for a view array,
 * but returns null whenever it does not throw. Layout ids missing from the table make both methods
 * return null.
 */
package de.fenrorel.lounge;

import android.util.SparseIntArray;
import android.view.View;

import de.fenrorel.prive.R;

import java.util.ArrayList;
import java.util.List;

import binding.CampaignCarouselItemBinding;
import binding.CartRecentArticleItemBinding;
import binding.PlusCampaignInfoPartialBinding;
import binding.PlusCampaignItemBinding;
import binding.PlusFooterItemBinding;
import binding.PlusHeaderItemBinding;
import binding.PlusSpaceItemBinding;
import binding.PlusSubHeaderItemBinding;
import binding.RecoCampaignCarouselItemBinding;
import binding.ShowstopperItemBinding;

import databinding.DataBinderMapper;
import databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout ids and values are the case numbers in b's switch. 0 is never stored, so the
   * 0 that SparseIntArray.get returns for an absent key marks a layout this mapper does not
   * handle.
   */
  public static final SparseIntArray layoutIds;

  static {
    // The initial capacity of 10 equals the number of entries put below.
    layoutIds = new SparseIntArray(10);
    layoutIds.put(R.layout.campaign_carousel_item, 1);
    layoutIds.put(R.layout.cart_recent_article_item, 2);
    layoutIds.put(R.layout.plus_campaign_info_partial, 3);
    layoutIds.put(R.layout.plus_campaign_item, 4);
    layoutIds.put(R.layout.plus_footer_item, 5);
    layoutIds.put(R.layout.plus_header_item, 6);
    layoutIds.put(R.layout.plus_space_item, 7);
    layoutIds.put(R.layout.plus_sub_header_item, 8);
    layoutIds.put(R.layout.reco_campaign_carousel_item, 9);
    layoutIds.put(R.layout.showstopper_item, 10);
  }


  /**
   * Builds a new two-element list on every call. It holds the mapper of the base-adapters library
   * and the one of the uibase package.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.fenrorel.lounge.uibase.DataBinderMapperImpl());
    return result;
  }

  /**
   * For example, a view inflated from plus_footer_item looks up case 5. It yields a
   * PlusFooterItemBinding only if its tag equals "layout/plus_footer_item_0"; any other tag throws
   * IllegalArgumentException naming the layout and the received tag.
   */
  @Override
  public final ViewDataBinding b(View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // The null-tag check runs before the switch, so every handled layout rejects an untagged
      // view with a RuntimeException rather than an IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Calling equals on the literal means a tag of another type, such as an Integer, simply
          // fails the match and reaches the throw.
          if ("layout/campaign_carousel_item_0".equals(tag)) {
            return new CampaignCarouselItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for campaign_carousel_item is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/cart_recent_article_item_0".equals(tag)) {
            return new CartRecentArticleItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for cart_recent_article_item is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/plus_campaign_info_partial_0".equals(tag)) {
            return new PlusCampaignInfoPartialBinding(view);
          }
          throw new IllegalArgumentException("The tag for plus_campaign_info_partial is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/plus_campaign_item_0".equals(tag)) {
            return new PlusCampaignItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for plus_campaign_item is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/plus_footer_item_0".equals(tag)) {
            return new PlusFooterItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for plus_footer_item is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/plus_header_item_0".equals(tag)) {
            return new PlusHeaderItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for plus_header_item is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/plus_space_item_0".equals(tag)) {
            return new PlusSpaceItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for plus_space_item is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/plus_sub_header_item_0".equals(tag)) {
            return new PlusSubHeaderItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for plus_sub_header_item is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/reco_campaign_carousel_item_0".equals(tag)) {
            return new RecoCampaignCarouselItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for reco_campaign_carousel_item is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/showstopper_item_0".equals(tag)) {
            return new ShowstopperItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for showstopper_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in layoutIds.
    return null;
  }

  /**
   * An empty array returns null before any lookup. Otherwise only views[0] is inspected: for a
   * handled layout a null tag there throws, and every other path ends in null.
   */
  @Override
  public final ViewDataBinding c(View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
