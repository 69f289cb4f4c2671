/*
 * Resolves Android layout resources to the binding objects that wrap their inflated views, and
 * translates between layout tags, layout resource ids and binding-variable ids. A caller passes a
 * layout resource id and a root view to getDataBinder. There, layoutIds turns the resource id into
 * a small internal id, the switch picks a case, and the view's tag is compared with the one string
 * that case accepts before the matching binding class is constructed. getLayoutId goes the
 * opposite way, from such a tag string back to a resource id, through InnerLayoutIdLookup, while
 * convertBrIdToString turns a numeric variable id into its name through InnerBrLookup. All tables
 * are filled in static initializers, and the methods shown here only read them afterwards.
 */
package com.valleno.tradex;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.CustomerFormBinding;
import app.databinding.ProductItemBinding;
import app.databinding.DailyTaskGoalItemBinding;
import app.databinding.QuestionsStepBindingImpl;
import app.databinding.ProductItemBindingImpl;
import app.databinding.PromotionPriceBindingImpl;
import app.databinding.PhoneVerificationBinding2;
import app.databinding.ProductFormDialogBinding2;
import app.databinding.PromotionCardBinding;
import app.databinding.PromotionDescriptionBinding;
import app.databinding.PromotionDetailBinding;
import app.databinding.DailyTaskItemBinding2;
import app.databinding.ActivationTaskDetailBinding;
import app.databinding.PromotionsBindingImpl;
import app.databinding.ScheduleExceptionItemBindingImpl;
import app.databinding.AddAssetBindingImpl;
import app.databinding.BulletPointBindingImpl;
import app.databinding.CommentEditorBinding;
import app.databinding.AssetListBinding;
import app.databinding.GoalsSectionBinding;
import app.databinding.AssetItemBinding;
import app.databinding.TradeDetailBinding;
import app.databinding.TaskCommentBinding;
import app.databinding.AssetSummaryBinding;
import app.databinding.CreateLocationBinding;
import app.databinding.TaskGoalItemBinding;
import app.databinding.DailyTaskItemBinding3;
import app.databinding.EditPromotionBinding;
import app.databinding.PhotoItemBinding2;
import app.databinding.FormHeaderBindingImpl;
import app.databinding.DateRangeBindingImpl;
import app.databinding.PromotionDescriptionBindingImpl;
import app.databinding.PromotionLocationBinding;
import app.databinding.PhotoItemDataBinding;
import app.databinding.LocationBindingImpl;
import app.databinding.FormQuestionListBinding;
import app.databinding.ProductFormBindingImpl;
import app.databinding.ProductSearchBindingImpl;
import app.databinding.AddAssetFormBinding;
import app.databinding.HeaderTextBindingImpl;
import app.databinding.QuestionItemBindingImpl;
import app.databinding.FormTemplateItemBinding2;

/**
 * Each method below overrides one declared by the androidx DataBinderMapper. Both getDataBinder
 * overloads and collectDependencies are final, so a subclass cannot change them, while
 * convertBrIdToString and getLayoutId can still be overridden.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal layout ids run from 1 to 42 with no gaps and no zero. Zero is kept free because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads that as an
   * unknown layout. Each id must appear once in layoutIds and once as a case label, so a new
   * layout needs a constant, a layoutIds entry, a switch case and an InnerLayoutIdLookup entry.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYPHONEAUTH = 2;

  private static final int LAYOUT_FRAGMENTACTIVATIONLAYOUT = 3;

  private static final int LAYOUT_FRAGMENTASSET = 4;

  private static final int LAYOUT_FRAGMENTASSETLIST = 5;

  private static final int LAYOUT_FRAGMENTCUSTOMER = 6;

  private static final int LAYOUT_FRAGMENTEDITCUSTOMER = 7;

  private static final int LAYOUT_FRAGMENTEDITPROMOTION = 8;

  private static final int LAYOUT_FRAGMENTEVALUATIONFORMAPPLICATION = 9;

  private static final int LAYOUT_FRAGMENTINVENTORYFORMAPPLICATION = 10;

  private static final int LAYOUT_FRAGMENTINVENTORYFORMTEMPLATE = 11;

  private static final int LAYOUT_FRAGMENTNEWASSET = 12;

  private static final int LAYOUT_FRAGMENTNEWCUSTOMER = 13;

  private static final int LAYOUT_FRAGMENTNEWPROMOTION = 14;

  private static final int LAYOUT_FRAGMENTPRODUCTFORMAPPLICATION = 15;

  private static final int LAYOUT_FRAGMENTPROMOTION = 16;

  private static final int LAYOUT_FRAGMENTPROMOTIONSLIST = 17;

  private static final int LAYOUT_FRAGMENTTASKCOMMENT = 18;

  private static final int LAYOUT_LISTITEMASSET = 19;

  private static final int LAYOUT_LISTITEMASSETSUMMARY = 20;

  private static final int LAYOUT_LISTITEMCUSTOMER = 21;

  private static final int LAYOUT_LISTITEMDAILYTASK = 22;

  private static final int LAYOUT_LISTITEMDONETASK = 23;

  private static final int LAYOUT_LISTITEMFORMQUESTION = 24;

  private static final int LAYOUT_LISTITEMFORMTEMPLATE = 25;

  private static final int LAYOUT_LISTITEMPRODUCT = 26;

  private static final int LAYOUT_LISTITEMPRODUCTFORMAPPLICATION = 27;

  private static final int LAYOUT_LISTITEMPROMOTION = 28;

  private static final int LAYOUT_LISTITEMSALESTERRITORYTASK = 29;

  private static final int LAYOUT_LISTITEMSCHEDULEEXCEPTION = 30;

  private static final int LAYOUT_LISTITEMSIMPLETASKGOAL = 31;

  private static final int LAYOUT_LISTITEMTASK = 32;

  private static final int LAYOUT_LISTITEMTASKCOMMENT = 33;

  private static final int LAYOUT_LISTITEMTASKGOAL = 34;

  private static final int LAYOUT_LISTITEMTASKPHOTO = 35;

  private static final int LAYOUT_MATERIALDIALOGFRAGMENT = 36;

  private static final int LAYOUT_NEWPROMOTIONDATERANGEITEM = 37;

  private static final int LAYOUT_NEWPROMOTIONDESCRIPTIONITEM = 38;

  private static final int LAYOUT_NEWPROMOTIONLOCATIONITEM = 39;

  private static final int LAYOUT_NEWPROMOTIONPHOTOITEM = 40;

  private static final int LAYOUT_NEWPROMOTIONPRICEITEM = 41;

  /**
   * The highest id equals the number of entries, which matches the capacity 42 given to layoutIds
   * and to InnerLayoutIdLookup's map.
   */
  private static final int LAYOUT_NEWPROMOTIONPRODUCTITEM = 42;
  // Maps layout resource ids to the internal ids used by getDataBinder
  public static final SparseIntArray layoutIds = new SparseIntArray(42);

  static {
    // This static block runs once, when the class is initialized, so layoutIds is full before any
    // getDataBinder call can read it. Keys are R.layout resource ids and values are the constants
    // above. A duplicate key would silently replace the earlier value, so each layout must appear
    // on just one line here.
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_phone_auth, LAYOUT_ACTIVITYPHONEAUTH);
    layoutIds.put(R.layout.fragment_activation_layout, LAYOUT_FRAGMENTACTIVATIONLAYOUT);
    layoutIds.put(R.layout.fragment_asset, LAYOUT_FRAGMENTASSET);
    layoutIds.put(R.layout.fragment_asset_list, LAYOUT_FRAGMENTASSETLIST);
    layoutIds.put(R.layout.fragment_customer, LAYOUT_FRAGMENTCUSTOMER);
    layoutIds.put(R.layout.fragment_edit_customer, LAYOUT_FRAGMENTEDITCUSTOMER);
    layoutIds.put(R.layout.fragment_edit_promotion, LAYOUT_FRAGMENTEDITPROMOTION);
    layoutIds.put(R.layout.fragment_evaluation_form_application, LAYOUT_FRAGMENTEVALUATIONFORMAPPLICATION);
    layoutIds.put(R.layout.fragment_inventory_form_application, LAYOUT_FRAGMENTINVENTORYFORMAPPLICATION);
    layoutIds.put(R.layout.fragment_inventory_form_template, LAYOUT_FRAGMENTINVENTORYFORMTEMPLATE);
    layoutIds.put(R.layout.fragment_new_asset, LAYOUT_FRAGMENTNEWASSET);
    layoutIds.put(R.layout.fragment_new_customer, LAYOUT_FRAGMENTNEWCUSTOMER);
    layoutIds.put(R.layout.fragment_new_promotion, LAYOUT_FRAGMENTNEWPROMOTION);
    layoutIds.put(R.layout.fragment_product_form_application, LAYOUT_FRAGMENTPRODUCTFORMAPPLICATION);
    layoutIds.put(R.layout.fragment_promotion, LAYOUT_FRAGMENTPROMOTION);
    layoutIds.put(R.layout.fragment_promotions_list, LAYOUT_FRAGMENTPROMOTIONSLIST);
    layoutIds.put(R.layout.fragment_task_comment, LAYOUT_FRAGMENTTASKCOMMENT);
    layoutIds.put(R.layout.list_item_asset, LAYOUT_LISTITEMASSET);
    layoutIds.put(R.layout.list_item_asset_summary, LAYOUT_LISTITEMASSETSUMMARY);
    layoutIds.put(R.layout.list_item_customer, LAYOUT_LISTITEMCUSTOMER);
    layoutIds.put(R.layout.list_item_daily_task, LAYOUT_LISTITEMDAILYTASK);
    layoutIds.put(R.layout.list_item_done_task, LAYOUT_LISTITEMDONETASK);
    layoutIds.put(R.layout.list_item_form_question, LAYOUT_LISTITEMFORMQUESTION);
    layoutIds.put(R.layout.list_item_form_template, LAYOUT_LISTITEMFORMTEMPLATE);
    layoutIds.put(R.layout.list_item_product, LAYOUT_LISTITEMPRODUCT);
    layoutIds.put(R.layout.list_item_product_form_application, LAYOUT_LISTITEMPRODUCTFORMAPPLICATION);
    layoutIds.put(R.layout.list_item_promotion, LAYOUT_LISTITEMPROMOTION);
    layoutIds.put(R.layout.list_item_sales_territory_task, LAYOUT_LISTITEMSALESTERRITORYTASK);
    layoutIds.put(R.layout.list_item_schedule_exception, LAYOUT_LISTITEMSCHEDULEEXCEPTION);
    layoutIds.put(R.layout.list_item_simple_task_goal, LAYOUT_LISTITEMSIMPLETASKGOAL);
    layoutIds.put(R.layout.list_item_task, LAYOUT_LISTITEMTASK);
    layoutIds.put(R.layout.list_item_task_comment, LAYOUT_LISTITEMTASKCOMMENT);
    layoutIds.put(R.layout.list_item_task_goal, LAYOUT_LISTITEMTASKGOAL);
    layoutIds.put(R.layout.list_item_task_photo, LAYOUT_LISTITEMTASKPHOTO);
    layoutIds.put(R.layout.material_dialog_fragment, LAYOUT_MATERIALDIALOGFRAGMENT);
    layoutIds.put(R.layout.new_promotion_date_range_item, LAYOUT_NEWPROMOTIONDATERANGEITEM);
    layoutIds.put(R.layout.new_promotion_description_item, LAYOUT_NEWPROMOTIONDESCRIPTIONITEM);
    layoutIds.put(R.layout.new_promotion_location_item, LAYOUT_NEWPROMOTIONLOCATIONITEM);
    layoutIds.put(R.layout.new_promotion_photo_item, LAYOUT_NEWPROMOTIONPHOTOITEM);
    layoutIds.put(R.layout.new_promotion_price_item, LAYOUT_NEWPROMOTIONPRICEITEM);
    layoutIds.put(R.layout.new_promotion_product_item, LAYOUT_NEWPROMOTIONPRODUCTITEM);
  }

  /**
   * Builds the binding for one root view. Example: with layoutId R.layout.fragment_asset,
   * layoutIds yields 4, the view's tag must equal "layout/fragment_asset_0", and an
   * AddAssetBindingImpl is returned. A layout id missing from layoutIds yields null rather than an
   * exception, so a caller can tell an unknown layout apart from a known one with a bad tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id that was never put into layoutIds, SparseIntArray.get returns 0, which
    // fails the test below.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for registered layouts, and view must be non-null here because getTag
      // is called on it directly.
      final Object tag = view.getTag();
      // A null tag is a hard failure because every case needs a tag string to compare against; it
      // is raised before the switch, so no case ever sees a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: an exact, case-sensitive equals against one tag string. A
      // match constructs the binding class named in that case; anything else throws
      // IllegalArgumentException carrying the received tag. The pairing of layout and binding
      // class lives only in these cases, for example activity_main with LocationBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Calling equals on the literal means a tag that is not a String simply fails the match
          // and reaches the throw below, rather than causing a ClassCastException.
          if ("layout/activity_main_0".equals(tag)) {
            return new LocationBindingImpl(component, view);
          }
          // Every case block ends in a return or a throw, so control never falls through into the
          // next case.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEAUTH: {
          if ("layout/activity_phone_auth_0".equals(tag)) {
            return new PhoneVerificationBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVATIONLAYOUT: {
          if ("layout/fragment_activation_layout_0".equals(tag)) {
            return new ActivationTaskDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASSET: {
          if ("layout/fragment_asset_0".equals(tag)) {
            return new AddAssetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_asset is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASSETLIST: {
          if ("layout/fragment_asset_list_0".equals(tag)) {
            return new AssetListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_asset_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMER: {
          if ("layout/fragment_customer_0".equals(tag)) {
            return new TradeDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITCUSTOMER: {
          if ("layout/fragment_edit_customer_0".equals(tag)) {
            return new CreateLocationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROMOTION: {
          if ("layout/fragment_edit_promotion_0".equals(tag)) {
            return new EditPromotionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVALUATIONFORMAPPLICATION: {
          if ("layout/fragment_evaluation_form_application_0".equals(tag)) {
            return new FormQuestionListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_evaluation_form_application is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVENTORYFORMAPPLICATION: {
          if ("layout/fragment_inventory_form_application_0".equals(tag)) {
            return new ProductFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inventory_form_application is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVENTORYFORMTEMPLATE: {
          if ("layout/fragment_inventory_form_template_0".equals(tag)) {
            return new ProductSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inventory_form_template is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWASSET: {
          if ("layout/fragment_new_asset_0".equals(tag)) {
            return new AddAssetFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_asset is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWCUSTOMER: {
          if ("layout/fragment_new_customer_0".equals(tag)) {
            return new CustomerFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_customer is invalid. Received: " + tag);
        }
        // fragment_new_promotion is paired with QuestionsStepBindingImpl; swapping the class in
        // any case changes which binding every caller of that layout receives.
        case  LAYOUT_FRAGMENTNEWPROMOTION: {
          if ("layout/fragment_new_promotion_0".equals(tag)) {
            return new QuestionsStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTFORMAPPLICATION: {
          if ("layout/fragment_product_form_application_0".equals(tag)) {
            return new ProductFormDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_form_application is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMOTION: {
          if ("layout/fragment_promotion_0".equals(tag)) {
            return new PromotionDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMOTIONSLIST: {
          if ("layout/fragment_promotions_list_0".equals(tag)) {
            return new PromotionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promotions_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKCOMMENT: {
          if ("layout/fragment_task_comment_0".equals(tag)) {
            return new CommentEditorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMASSET: {
          if ("layout/list_item_asset_0".equals(tag)) {
            return new AssetItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_asset is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMASSETSUMMARY: {
          if ("layout/list_item_asset_summary_0".equals(tag)) {
            return new AssetSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_asset_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCUSTOMER: {
          if ("layout/list_item_customer_0".equals(tag)) {
            return new DailyTaskItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDAILYTASK: {
          if ("layout/list_item_daily_task_0".equals(tag)) {
            return new DailyTaskGoalItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_daily_task is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDONETASK: {
          if ("layout/list_item_done_task_0".equals(tag)) {
            return new HeaderTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_done_task is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFORMQUESTION: {
          if ("layout/list_item_form_question_0".equals(tag)) {
            return new QuestionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_form_question is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFORMTEMPLATE: {
          if ("layout/list_item_form_template_0".equals(tag)) {
            return new FormTemplateItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_form_template is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPRODUCT: {
          if ("layout/list_item_product_0".equals(tag)) {
            return new ProductItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_product is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPRODUCTFORMAPPLICATION: {
          if ("layout/list_item_product_form_application_0".equals(tag)) {
            return new ProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_product_form_application is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPROMOTION: {
          if ("layout/list_item_promotion_0".equals(tag)) {
            return new PromotionCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSALESTERRITORYTASK: {
          if ("layout/list_item_sales_territory_task_0".equals(tag)) {
            return new DailyTaskItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_sales_territory_task is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSCHEDULEEXCEPTION: {
          if ("layout/list_item_schedule_exception_0".equals(tag)) {
            return new ScheduleExceptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_schedule_exception is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSIMPLETASKGOAL: {
          if ("layout/list_item_simple_task_goal_0".equals(tag)) {
            return new BulletPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_simple_task_goal is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTASK: {
          if ("layout/list_item_task_0".equals(tag)) {
            return new GoalsSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_task is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTASKCOMMENT: {
          if ("layout/list_item_task_comment_0".equals(tag)) {
            return new TaskCommentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_task_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTASKGOAL: {
          if ("layout/list_item_task_goal_0".equals(tag)) {
            return new TaskGoalItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_task_goal is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTASKPHOTO: {
          if ("layout/list_item_task_photo_0".equals(tag)) {
            return new PhotoItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_task_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_MATERIALDIALOGFRAGMENT: {
          if ("layout/material_dialog_fragment_0".equals(tag)) {
            return new FormHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for material_dialog_fragment is invalid. Received: " + tag);
        }
        // The six new_promotion cases, ids 37 to 42, close the switch. There is no default, so an
        // id put into layoutIds without a matching case would leave the switch and reach the
        // return of null below.
        case  LAYOUT_NEWPROMOTIONDATERANGEITEM: {
          if ("layout/new_promotion_date_range_item_0".equals(tag)) {
            return new DateRangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_promotion_date_range_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWPROMOTIONDESCRIPTIONITEM: {
          if ("layout/new_promotion_description_item_0".equals(tag)) {
            return new PromotionDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_promotion_description_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWPROMOTIONLOCATIONITEM: {
          if ("layout/new_promotion_location_item_0".equals(tag)) {
            return new PromotionLocationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_promotion_location_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWPROMOTIONPHOTOITEM: {
          if ("layout/new_promotion_photo_item_0".equals(tag)) {
            return new PhotoItemDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_promotion_photo_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWPROMOTIONPRICEITEM: {
          if ("layout/new_promotion_price_item_0".equals(tag)) {
            return new PromotionPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_promotion_price_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWPROMOTIONPRODUCTITEM: {
          if ("layout/new_promotion_product_item_0".equals(tag)) {
            return new PromotionDescriptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_promotion_product_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds holds no entry for layoutId; every registered id returns or
    // throws inside the switch.
    return null;
  }

  /**
   * For an empty array this returns null before any lookup. For a registered layout it checks that
   * the first view carries a tag and throws RuntimeException if it does not. On every path that
   * does not throw it returns null, because no binding class is constructed here.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that reading views[0] below cannot throw ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // Same SparseIntArray lookup as the single-view method, where 0 means the layout is not
    // registered.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; later entries are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unknown layouts and for registered layouts whose first view has a tag.
    return null;
  }

  /**
   * Builds a new list on every call, sized for its single entry.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper from androidx.databinding.library is the one dependency handed to
    // the data binding library alongside this mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in InnerBrLookup. SparseArray.get returns null for an id outside 0 to 34, so
   * callers can receive null. Example: 34 gives "viewModel" and 0 gives "_all". The first call
   * triggers InnerBrLookup's class initialization, which fills the table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reverses the tag check in getDataBinder: "layout/list_item_task_0" gives
   * R.layout.list_item_task, which layoutIds then maps to 32. A null tag, or one missing from the
   * map, gives 0, the same value that means unknown in layoutIds. The null check comes first, so a
   * null tag never initializes InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Auto-unboxing a null Integer into the int return type would throw NullPointerException,
    // hence the explicit null test.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The JVM initializes a nested class on first use of its static field, so this table is filled
   * only when convertBrIdToString first runs. Java class initialization also guarantees that the
   * table is fully built before any thread reads it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 35 matches the keys 0 through 34 added below.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(35);

    static {
      // Keys are dense, 0 to 34, with "_all" at 0 and the other names in alphabetical order after
      // it. A new variable name needs its own key, because reusing a key replaces the earlier
      // name.
      sKeys.put(0, "_all");
      sKeys.put(1, "applicationView");
      sKeys.put(2, "asset");
      sKeys.put(3, "assetSummary");
      sKeys.put(4, "assetView");
      sKeys.put(5, "category");
      sKeys.put(6, "clickHandler");
      sKeys.put(7, "clickListener");
      sKeys.put(8, "customer");
      sKeys.put(9, "dailyTask");
      sKeys.put(10, "date");
      sKeys.put(11, "datetime");
      sKeys.put(12, "detail");
      sKeys.put(13, "dueDate");
      sKeys.put(14, "editClickListener");
      sKeys.put(15, "expanded");
      sKeys.put(16, "formTemplate");
      sKeys.put(17, "goal");
      sKeys.put(18, "isCompetitionEnabled");
      sKeys.put(19, "loading");
      sKeys.put(20, "product");
      sKeys.put(21, "productFormDialog");
      sKeys.put(22, "productNameQuery");
      sKeys.put(23, "promotion");
      sKeys.put(24, "promotionView");
      sKeys.put(25, "question");
      sKeys.put(26, "reward");
      sKeys.put(27, "scheduleException");
      sKeys.put(28, "status");
      sKeys.put(29, "subtitle");
      sKeys.put(30, "task");
      sKeys.put(31, "taskComment");
      sKeys.put(32, "taskGoal");
      sKeys.put(33, "title");
      sKeys.put(34, "viewModel");
    }
  }

  /**
   * Initialized on the first getLayoutId call with a non-null tag. Its keys are exactly the tag
   * strings that getDataBinder's cases accept. A tag added to the switch must be added here too,
   * or getLayoutId returns 0 for it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With initial capacity 42, HashMap rounds its table up to 64 buckets. At the default load
     * factor of 0.75 it resizes only after 48 entries, so the 42 puts below fit without rehashing.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(42);

    static {
      // Values use the fully qualified R class of this package, the same R.layout ids that serve
      // as keys in layoutIds. Each key ends with the same "_0" suffix that the matching case in
      // getDataBinder compares against.
      sKeys.put("layout/activity_main_0", com.valleno.tradex.R.layout.activity_main);
      sKeys.put("layout/activity_phone_auth_0", com.valleno.tradex.R.layout.activity_phone_auth);
      sKeys.put("layout/fragment_activation_layout_0", com.valleno.tradex.R.layout.fragment_activation_layout);
      sKeys.put("layout/fragment_asset_0", com.valleno.tradex.R.layout.fragment_asset);
      sKeys.put("layout/fragment_asset_list_0", com.valleno.tradex.R.layout.fragment_asset_list);
      sKeys.put("layout/fragment_customer_0", com.valleno.tradex.R.layout.fragment_customer);
      sKeys.put("layout/fragment_edit_customer_0", com.valleno.tradex.R.layout.fragment_edit_customer);
      sKeys.put("layout/fragment_edit_promotion_0", com.valleno.tradex.R.layout.fragment_edit_promotion);
      sKeys.put("layout/fragment_evaluation_form_application_0", com.valleno.tradex.R.layout.fragment_evaluation_form_application);
      sKeys.put("layout/fragment_inventory_form_application_0", com.valleno.tradex.R.layout.fragment_inventory_form_application);
      sKeys.put("layout/fragment_inventory_form_template_0", com.valleno.tradex.R.layout.fragment_inventory_form_template);
      sKeys.put("layout/fragment_new_asset_0", com.valleno.tradex.R.layout.fragment_new_asset);
      sKeys.put("layout/fragment_new_customer_0", com.valleno.tradex.R.layout.fragment_new_customer);
      sKeys.put("layout/fragment_new_promotion_0", com.valleno.tradex.R.layout.fragment_new_promotion);
      sKeys.put("layout/fragment_product_form_application_0", com.valleno.tradex.R.layout.fragment_product_form_application);
      sKeys.put("layout/fragment_promotion_0", com.valleno.tradex.R.layout.fragment_promotion);
      sKeys.put("layout/fragment_promotions_list_0", com.valleno.tradex.R.layout.fragment_promotions_list);
      sKeys.put("layout/fragment_task_comment_0", com.valleno.tradex.R.layout.fragment_task_comment);
      sKeys.put("layout/list_item_asset_0", com.valleno.tradex.R.layout.list_item_asset);
      sKeys.put("layout/list_item_asset_summary_0", com.valleno.tradex.R.layout.list_item_asset_summary);
      sKeys.put("layout/list_item_customer_0", com.valleno.tradex.R.layout.list_item_customer);
      sKeys.put("layout/list_item_daily_task_0", com.valleno.tradex.R.layout.list_item_daily_task);
      sKeys.put("layout/list_item_done_task_0", com.valleno.tradex.R.layout.list_item_done_task);
      sKeys.put("layout/list_item_form_question_0", com.valleno.tradex.R.layout.list_item_form_question);
      sKeys.put("layout/list_item_form_template_0", com.valleno.tradex.R.layout.list_item_form_template);
      sKeys.put("layout/list_item_product_0", com.valleno.tradex.R.layout.list_item_product);
      sKeys.put("layout/list_item_product_form_application_0", com.valleno.tradex.R.layout.list_item_product_form_application);
      sKeys.put("layout/list_item_promotion_0", com.valleno.tradex.R.layout.list_item_promotion);
      sKeys.put("layout/list_item_sales_territory_task_0", com.valleno.tradex.R.layout.list_item_sales_territory_task);
      sKeys.put("layout/list_item_schedule_exception_0", com.valleno.tradex.R.layout.list_item_schedule_exception);
      sKeys.put("layout/list_item_simple_task_goal_0", com.valleno.tradex.R.layout.list_item_simple_task_goal);
      sKeys.put("layout/list_item_task_0", com.valleno.tradex.R.layout.list_item_task);
      sKeys.put("layout/list_item_task_comment_0", com.valleno.tradex.R.layout.list_item_task_comment);
      sKeys.put("layout/list_item_task_goal_0", com.valleno.tradex.R.layout.list_item_task_goal);
      sKeys.put("layout/list_item_task_photo_0", com.valleno.tradex.R.layout.list_item_task_photo);
      sKeys.put("layout/material_dialog_fragment_0", com.valleno.tradex.R.layout.material_dialog_fragment);
      sKeys.put("layout/new_promotion_date_range_item_0", com.valleno.tradex.R.layout.new_promotion_date_range_item);
      sKeys.put("layout/new_promotion_description_item_0", com.valleno.tradex.R.layout.new_promotion_description_item);
      sKeys.put("layout/new_promotion_location_item_0", com.valleno.tradex.R.layout.new_promotion_location_item);
      sKeys.put("layout/new_promotion_photo_item_0", com.valleno.tradex.R.layout.new_promotion_photo_item);
      sKeys.put("layout/new_promotion_price_item_0", com.valleno.tradex.R.layout.new_promotion_price_item);
      sKeys.put("layout/new_promotion_product_item_0", com.valleno.tradex.R.layout.new_promotion_product_item);
    }
  }
}
