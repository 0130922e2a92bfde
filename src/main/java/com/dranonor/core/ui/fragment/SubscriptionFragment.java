/*
 * Shows a paywall for three products with the ids monthly_subscription, yearly_subscription and
 * lifetime_subs. setupTheme observes the billing repository's product details to fill each price
 * text, and observes its purchases to store a remove-ads flag in shared preferences. It then
 * preselects the yearly card. Card taps set the shared subscriptionId field and call changeBg,
 * which restyles the cards and rebuilds the summary from the price text views. The subscribe
 * button passes the current subscriptionId to the repository's purchase call.
 */
package com.dranonor.core.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.FlowLiveDataConversions;

import com.android.billingclient.api.ProductDetails;
import com.dranonor.core.CustomApp;
import com.dranonor.core.R;
import com.dranonor.core.databinding.FragmentSubscriptionBinding;
import com.dranonor.core.utils.BaseFragment;
import com.dranonor.core.utils.UtilsKt;

import java.util.List;

import timber.log.Timber;

public class SubscriptionFragment extends BaseFragment<FragmentSubscriptionBinding> {


    /**
     * Assigned at the start of setupTheme, before the purchases observer that writes through it is
     * registered.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor edit;
    /**
     * Product id of the selected card, read by both changeBg and subscribeOrBuyProduct. Its
     * starting empty value matches no case in changeBg, so no card is restyled until a real id is
     * stored.
     */
    private String subscriptionId = "";

    @Override
    public void setupTheme() {
        prefs = requireActivity().getSharedPreferences(getString(R.string.app_pref), Context.MODE_PRIVATE);

        // The premium description is formatted with the app name from UtilsKt.
        binding.tvDescription.setText(String.format(getString(R.string.subscribe_to_premium), UtilsKt.appName()));

        // Each emission maps a product id to its details. A null entry is logged and skipped.
        // Prices go only into the price text views, so tvSelected shows a newly arrived price only
        // the next time changeBg runs.
        CustomApp.Companion.getBillingRepository().getProductsWithProductDetails().observe(this, productListWithProductDetails -> {
            requireActivity().runOnUiThread(() -> {
                for (String product: productListWithProductDetails.keySet()) {
                    ProductDetails productDetails = productListWithProductDetails.get(product);
                    Timber.tag("Billing").i(product + " : " + productDetails);

                    if (productDetails != null) {
                        String price;
                        List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetailsList = productDetails.getSubscriptionOfferDetails();
                        ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = productDetails.getOneTimePurchaseOfferDetails();
                        // A one-time offer takes precedence. A product that has one is never
                        // checked for subscription offers, and its price is shown only when the id
                        // is lifetime_subs.
                        if (oneTimePurchaseOfferDetails != null) {
                            if (product.equals("lifetime_subs")) {
                                price = oneTimePurchaseOfferDetails.getFormattedPrice();
                                binding.tvLifetimePrice.setText(price);
                            }
                        } else if (subscriptionOfferDetailsList != null) {
                            // Only the first offer and its first pricing phase are read, and the
                            // price is used only when that phase recurs without end. For example,
                            // if the first phase is a finite trial, the monthly or yearly text
                            // keeps whatever it held before.
                            if (!subscriptionOfferDetailsList.isEmpty()) {
                                ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails = subscriptionOfferDetailsList.get(0);
                                ProductDetails.PricingPhases pricingPhases = subscriptionOfferDetails.getPricingPhases();
                                List<ProductDetails.PricingPhase> pricingPhaseList = pricingPhases.getPricingPhaseList();
                                if (!pricingPhaseList.isEmpty()) {
                                    ProductDetails.PricingPhase pricingPhase = pricingPhaseList.get(0);
                                    if (pricingPhase.getRecurrenceMode() == ProductDetails.RecurrenceMode.INFINITE_RECURRING) {
                                        price = pricingPhase.getFormattedPrice();

                                        // The same formatted price goes to the text view matching
                                        // the id; any other subscription id is ignored.
                                        if (product.equals("monthly_subscription")) {
                                            binding.tvMonthlySubsPrice.setText(price);
                                        }
                                        if (product.equals("yearly_subscription")) {
                                            binding.tvYearlySubsPrice.setText(price);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            });
        });

        // The repository exposes purchases as a Flow, so it is wrapped as LiveData to observe it
        // with this fragment as owner.
        FlowLiveDataConversions.asLiveData(CustomApp.Companion.getBillingRepository().getPurchases()).observe(this, purchases -> {
            requireActivity().runOnUiThread(() -> {
                edit = prefs.edit();
                // The flag is true whenever at least one purchase is present, whichever product it
                // is for. An empty list sets it back to false.
                edit.putBoolean(getResources().getString(R.string.pref_remove_ads_key), !purchases.isEmpty()).commit();
                edit.apply();
            });
        });

        // Yearly is the preselected card; changeBg then applies its styling and summary text.
        subscriptionId = "yearly_subscription";

        changeBg();
    }

    @Override
    public void setupClickListeners() {
        // A card tap only records the id and restyles the cards; nothing is bought until the
        // subscribe button is pressed.
        binding.layoutMonthly.setOnClickListener(view -> {
            subscriptionId = "monthly_subscription";
            changeBg();
        });

        binding.layoutYearly.setOnClickListener(view -> {
            subscriptionId = "yearly_subscription";
            changeBg();
        });

        binding.layoutLifetime.setOnClickListener(view -> {
            subscriptionId = "lifetime_subs";
            changeBg();
        });

        binding.buttonSubscribe.setOnClickListener(view -> {
            subscribeOrBuyProduct();
        });
    }

    /**
     * Gives the card that matches subscriptionId a white background with a dark_green_2 stroke,
     * and the other two light_green with dark_grey strokes. tvSave turns dark_green_2 only for
     * yearly. An id that matches no case leaves every view unchanged.
     */
    private void changeBg() {
        switch (subscriptionId) {
            case "monthly_subscription":
                binding.layoutMonthly.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
                binding.layoutMonthly.setStrokeColor(ContextCompat.getColor(requireContext(), R.color.dark_green_2));
                binding.layoutYearly.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.light_green));
                binding.layoutYearly.setStrokeColor(ContextCompat.getColor(requireContext(), R.color.dark_grey));
                binding.tvSave.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.dark_grey));
                binding.layoutLifetime.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.light_green));
                binding.layoutLifetime.setStrokeColor(ContextCompat.getColor(requireContext(), R.color.dark_grey));
                // The summary uses the price currently displayed in the monthly text view plus the
                // period word. If product details have not arrived yet, it shows the layout's
                // original text.
                binding.tvSelected.setText(getString(R.string.regular_pricing_subs, binding.tvMonthlySubsPrice.getText().toString(), "month"));
                break;
            case "yearly_subscription":
                binding.layoutMonthly.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.light_green));
                binding.layoutMonthly.setStrokeColor(ContextCompat.getColor(requireContext(), R.color.dark_grey));
                binding.layoutYearly.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
                binding.layoutYearly.setStrokeColor(ContextCompat.getColor(requireContext(), R.color.dark_green_2));
                binding.tvSave.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.dark_green_2));
                binding.layoutLifetime.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.light_green));
                binding.layoutLifetime.setStrokeColor(ContextCompat.getColor(requireContext(), R.color.dark_grey));
                binding.tvSelected.setText(getString(R.string.regular_pricing_subs, binding.tvYearlySubsPrice.getText().toString(), "year"));
                break;
            case "lifetime_subs":
                binding.layoutMonthly.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.light_green));
                binding.layoutMonthly.setStrokeColor(ContextCompat.getColor(requireContext(), R.color.dark_grey));
                binding.layoutYearly.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.light_green));
                binding.layoutYearly.setStrokeColor(ContextCompat.getColor(requireContext(), R.color.dark_grey));
                binding.tvSave.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.dark_grey));
                binding.layoutLifetime.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
                binding.layoutLifetime.setStrokeColor(ContextCompat.getColor(requireContext(), R.color.dark_green_2));
                // Lifetime uses its own string with the price as the only argument, because there
                // is no billing period.
                binding.tvSelected.setText(getString(R.string.regular_pricing_lifetime, binding.tvLifetimePrice.getText().toString()));
                break;
        }
    }

    @Override
    public FragmentSubscriptionBinding getFragmentBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSubscriptionBinding.inflate(inflater, container, false);
    }

    /**
     * Starts the purchase flow for the stored product id, using the hosting activity.
     */
    public void subscribeOrBuyProduct() {
        CustomApp.Companion.getBillingRepository().subscribeOrBuyProduct(requireActivity(), subscriptionId);
    }
}
