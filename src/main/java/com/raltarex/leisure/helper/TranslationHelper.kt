package com.raltarex.leisure.helper

import com.raltarex.leisure.R
import nl.alverex.wemalibrary.getGlobalContext

/**
 * Every property below reads DataHelper.translations once, when this object is first touched, in
 * declaration order. Later changes to that map are not seen unless a property is reassigned, which
 * the var declarations allow. The ?: fallback fires only when the lookup returns null, so a key
 * that is present with an empty value beats the Dutch text. If the map is empty at first access,
 * every property keeps its fallback until it is set again. welcome_screen_title is the only
 * fallback that is not a plain literal. Its ${} template calls getGlobalContext() for the app
 * name, and only when that key is missing. In that case the first access of this object must come
 * after that call can succeed, and the stored text holds the resolved name rather than a
 * {app_name} token.
 */
object TranslationHelper
{
    //region SHARED
    var menu_title                              = DataHelper.translations["menu_title"] ?: "Menu"
    var map_legend_title                        = DataHelper.translations["map_legend_title"] ?: "Legenda"
    var map_title                               = DataHelper.translations["map_title"] ?: "Plattegrond"
    //endregion SHARED

    //region BREAD
    var bread_start_title_label                 = DataHelper.translations["bread_start_title_label"]                // Default: Broodjes bestellen
                                                ?: "Broodjes bestellen"
    var bread_start_description_label           = DataHelper.translations["bread_start_description_label"]          // Default: Bestel je broodjes gemakkelijk en snel via de app. Je kan direct voor meerdere dagen bestellen of alleen voor de volgende dag.
                                                ?: "Bestel je broodjes gemakkelijk en snel via de app. Je kan direct voor meerdere dagen bestellen of alleen voor de volgende dag."
    var bread_start_select_days_label           = DataHelper.translations["bread_start_select_days_label"]          // Default: Selecteer uw dagen.
                                                ?: "Selecteer uw dagen."
    var bread_start_next_button                 = DataHelper.translations["bread_start_next_button"]                // Default: Volgende
                                                ?: "Volgende"
    var bread_order_order_button                = DataHelper.translations["bread_order_order_button"]               // Default: Overzicht
                                                ?: "Overzicht"
    var order_history_nav_label                 = DataHelper.translations["order_history_nav_label"]                // Default: Bestellingen
                                                ?: "Bestellingen"
    var order_history_empty_label               = DataHelper.translations["order_history_empty_label"]              // Default: Geen bestellingen
                                                ?: "Geen bestellingen"
    var bread_order_total_label                 = DataHelper.translations["bread_order_total_label"]                // Default: Totaalbedrag
                                                ?: "Totaalbedrag"
    var bread_order_repeat_switch_label         = DataHelper.translations["bread_order_repeat_switch_label"]        // Default: Alle dagen hetzelfde
                                                ?: "Alle dagen hetzelfde"
    var bread_order_nav_label                   = DataHelper.translations["bread_order_nav_label"]                  // Default: Selecteer broodjes
                                                ?: "Selecteer broodjes"
    // The fallback matches bread_order_nav_label, but the keys are independent. Each needs its own
    // translation entry to change.
    var bread_overview_nav_label                = DataHelper.translations["bread_overview_nav_label"]               // Default: Selecteer broodjes
                                                ?: "Selecteer broodjes"
    // {PRICE} is stored literally and has to be replaced before display. A translation must keep
    // the same token spelling, or the amount never appears. The euro sign sits right against it,
    // so replacing the token with 2,50 gives €2,50.
    var order_price_unit_label                  = DataHelper.translations["order_price_unit_label"]                 // Default: €{PRICE}
                                                ?: "€{PRICE}"
    var bread_overview_no_products_label        = DataHelper.translations["bread_overview_no_products_label"]       // Default: Geen producten geselecteerd
                                                ?: "Geen producten geselecteerd"
    // The fallback matches order_history_nav_label, but it is read from its own key. Translating
    // one label leaves the other at its own value.
    var product_overview_nav_label              = DataHelper.translations["product_overview_nav_label"]             // Default: Bestellingen
                                                ?: "Bestellingen"
    var bread_overview_total_label              = DataHelper.translations["bread_overview_total_label"]             // Default: Totaal:
                                                ?: "Totaal:"
    var bread_overview_order_button             = DataHelper.translations["bread_overview_order_button"]            // Default: Betaal
                                                ?: "Betaal"
    var bread_payment_nav_label                 = DataHelper.translations["bread_payment_nav_label"]                // Default: Betalen
                                                ?: "Betalen"
    var bread_payment_pay_method_label          = DataHelper.translations["bread_payment_pay_method_label"]         // Default: Betaalmethode
                                                ?: "Betaalmethode"
    // The asterisk is part of the text itself. Whether it shows depends only on the stored value,
    // so a translation without it drops the marker. The similar rental and booking email labels
    // have no asterisk.
    var bread_service_email_label               = DataHelper.translations["bread_service_email_label"]              // Default: E-mailadres*
                                                ?: "E-mailadres*"
    // As with the email label, the asterisk belongs to the string and is kept or lost with the
    // translation.
    var bread_service_name_label                = DataHelper.translations["bread_service_name_label"]               // Default: Naam*
                                                ?: "Naam*"
    var bread_service_accommodation_label       = DataHelper.translations["bread_service_accommodation_label"]      // Default: Accomodatie
                                                ?: "Accomodatie"
    var bread_service_reservation_label         = DataHelper.translations["bread_service_reservation_label"]        // Default: Reserveringsnummer
                                                ?: "Reserveringsnummer"
    var bread_payment_deliver_method_label      = DataHelper.translations["bread_payment_deliver_method_label"]     // Default: Bezorgen of afhalen
                                                ?: "Bezorgen of afhalen"
    var bread_payment_pickup_time_method_label  = DataHelper.translations["bread_payment_pickup_time_method_label"] // Default: Afhaaltijd
                                                ?: "Afhaaltijd"
    var transaction_costs                       = DataHelper.translations["transaction_costs"]                      // Default: Transactiekosten:
                                                ?: "Transactiekosten:"
    var bread_service_delivery_costs            = DataHelper.translations["bread_service_delivery_costs"]           // Default: Bezorgkosten:
                                                ?: "Bezorgkosten:"
    var bread_payment_cash_button               = DataHelper.translations["bread_payment_cash_button"]              // Default: Afronden
                                                ?: "Afronden"
    var bread_service_overview_pay_btn          = DataHelper.translations["bread_service_overview_pay_btn"]         // Default: Ga verder
                                                ?: "Ga verder"
    var bread_service_payment_method_title      = DataHelper.translations["bread_service_payment_method_title"]     // Default: Betaalmethode selecteren
                                                ?: "Betaalmethode selecteren"
    var bread_complete_title_label              = DataHelper.translations["bread_complete_title_label"]             // Default: Broodjes besteld!
                                                ?: "Broodjes besteld!"
    // The fallback breaks the line after the first sentence, where the comment above shows a
    // space. A translation needs its own \n to get the same layout.
    var bread_complete_description_label        = DataHelper.translations["bread_complete_description_label"]       // Default: Bedankt vor uw bestelling. We gaan er mee aan de slag en alvast eet smakelijk.
                                                ?: "Bedankt vor uw bestelling.\nWe gaan er mee aan de slag en alvast eet smakelijk."
    var bread_complete_close_button             = DataHelper.translations["bread_complete_close_button"]            // Default: Sluiten
                                                ?: "Sluiten"
    var bread_payment_error_title_label         = DataHelper.translations["bread_payment_error_title_label"]        // Default: Betaling mislukt
                                                ?: "Betaling mislukt"
    var bread_payment_error_description_label   = DataHelper.translations["bread_payment_error_description_label"]  // Default: Je betaling is niet gelukt. Probeer het opnieuw of kies een andere betaalmethode.
                                                ?: "Je betaling is niet gelukt. Probeer het opnieuw of kies een andere betaalmethode."
    var bread_no_days_selected_snackbar         = DataHelper.translations["bread_no_days_selected_snackbar"]        // Default: Geen dagen geselecteerd
                                                ?: "Geen dagen geselecteerd"
    // The text matches bread_overview_no_products_label. These are separate keys, so a translation
    // of one does not carry over.
    var bread_payment_no_products_snackbar      = DataHelper.translations["bread_payment_no_products_snackbar"]     // Default: Geen producten geselecteerd
                                                ?: "Geen producten geselecteerd"
    var bread_payment_select_pickup_time_snackbar= DataHelper.translations["bread_payment_select_pickup_time_snackbar"]// Default: Selecteer een ophaaltijd
                                                ?: "Selecteer een ophaaltijd"
    // The token is {ORDER_NUMBER}, while rental_history_item_label uses {ORDER_NO}. Each must be
    // replaced with its exact spelling, so a replacement written for one key leaves the other's
    // token visible.
    var order_history_order_title_label         = DataHelper.translations["order_history_order_title_label"]         // Default: Bestelling {ORDER_NUMBER}
                                                ?: "Bestelling {ORDER_NUMBER}"
    var rental_something_went_wrong_snackbar    = DataHelper.translations["rental_something_went_wrong_snackbar"]    // Default: Er is iets fout gegaan
                                                ?: "Er is iets fout gegaan"
    var rental_history_btn_label                = DataHelper.translations["rental_history_btn_label"]                // Default: Reserveringen
                                                ?: "Reserveringen"
    var rental_category_screen_title_label      = DataHelper.translations["rental_category_screen_title_label"]     // Default: Verhuur
                                                ?: "Verhuur"
    var rental_date_label                          = DataHelper.translations["rental_date_label"]                         // Default: Datum
                                                 ?: "Datum"
    var rental_whole_day_label                     = DataHelper.translations["rental_whole_day_label"]                    // Default: Hele dag
                                                 ?: "Hele dag"
    var rental_from_label                          = DataHelper.translations["rental_from_label"]                         // Default: Vanaf
                                                 ?: "Vanaf"
    var rental_till_label                          = DataHelper.translations["rental_till_label"]                         // Default: Tot
                                                 ?: "Tot"
    var rental_no_timeslots_title               = DataHelper.translations["rental_no_timeslots_title"]               // Default: Niet beschikbaar
                                                ?: "Niet beschikbaar"
    var rental_no_timeslots_description         = DataHelper.translations["rental_no_timeslots_description"]         // Default: Er zijn op deze datum geen items meer beschikbaar.
                                                ?: "Er zijn op deze datum geen items meer beschikbaar."
    var rental_next_btn                         = DataHelper.translations["rental_next_btn"]                         // Default: Ga verder
                                                ?: "Ga verder"
    // The same {PRICE} token, after fixed text. With 5 substituted the label reads "Vanaf €5".
    var rental_category_from_label              = DataHelper.translations["rental_category_from_label"]              // Default: Vanaf €{PRICE}
                                                ?: "Vanaf €{PRICE}"
    // The fallback is the same as order_history_empty_label. It is still a separate key that needs
    // its own translation.
    var rental_history_placeholder              = DataHelper.translations["rental_history_placeholder"]              // Default: Geen bestellingen
                                                ?: "Geen bestellingen"
    var rental_history_title_label              = DataHelper.translations["rental_history_title_label"]              // Default: Mijn reserveringen
                                                ?: "Mijn reserveringen"
    // The token is {ORDER_NO}, not the {ORDER_NUMBER} used by order_history_order_title_label.
    // Replacing the wrong name leaves the braces in the text.
    var rental_history_item_label               = DataHelper.translations["rental_history_item_label"]               // Default: Ordernummer {ORDER_NO}
                                                ?: "Ordernummer {ORDER_NO}"
    var rental_no_products_placeholder          = DataHelper.translations["rental_no_products_placeholder"]          // Default: Geen producten beschikbaar
                                                ?: "Geen producten beschikbaar"
    var rental_subtotal_label                   = DataHelper.translations["rental_subtotal_label"]                   // Default: Subtotaal
                                                ?: "Subtotaal"
    var rental_deposit_label                    = DataHelper.translations["rental_deposit_label"]                    // Default: Borg
                                                ?: "Borg"
    var rental_total_label                      = DataHelper.translations["rental_total_label"]                      // Default: Totaalbedrag
                                                ?: "Totaalbedrag"
    // {CATEGORY_NAME} stays in the text until replaced. A translation that renames or drops the
    // token loses the category name.
    var rental_select_item_nav_label            = DataHelper.translations["rental_select_item_nav_label"]            // Default: Kies {CATEGORY_NAME}
                                                ?: "Kies {CATEGORY_NAME}"
    var rental_product_save_btn                 = DataHelper.translations["rental_product_save_btn"]                 // Default: Opslaan
                                                ?: "Opslaan"
    var rental_product_description_label        = DataHelper.translations["rental_product_description_label"]        // Default: Omschrijving
                                                ?: "Omschrijving"
    var rental_user_data_name_label             = DataHelper.translations["rental_user_data_name_label"]             // Default: Naam
                                                ?: "Naam"
    var rental_user_data_email_label            = DataHelper.translations["rental_user_data_email_label"]            // Default: E-mailadres
                                                ?: "E-mailadres"
    var rental_user_data_phone_label            = DataHelper.translations["rental_user_data_phone_label"]            // Default: Telefoonnummer
                                                ?: "Telefoonnummer"
    var rental_user_data_place_label            = DataHelper.translations["rental_user_data_place_label"]            // Default: (Kampeer)plaats
                                                ?: "(Kampeer)plaats"
    var rental_user_data_title                  = DataHelper.translations["rental_user_data_title"]                  // Default: Uw gegevens
                                                ?: "Uw gegevens"
    var rental_overview_title                   = DataHelper.translations["rental_overview_title"]                   // Default: Overzicht
                                                ?: "Overzicht"
    // {NUMBER} is kept literally and must be replaced with the limit. With 4 the text reads "Er
    // kunnen maximaal 4 items toegevoegd worden."
    var rental_limited_quantity_snackbar        = DataHelper.translations["rental_limited_quantity_snackbar"]        // Default: Er kunnen maximaal {NUMBER} items toegevoegd worden.
                                                ?: "Er kunnen maximaal {NUMBER} items toegevoegd worden."
    var rental_overview_pay_btn                 = DataHelper.translations["rental_overview_pay_btn"]                 // Default: Betalen
                                                ?: "Betalen"
    // The fallback matches rental_overview_pay_btn, but the keys are read independently.
    var rental_payment_method_title             = DataHelper.translations["rental_payment_method_title"]             // Default: Betalen
                                                ?: "Betalen"
    var rental_select_payment_method_snackbar   = DataHelper.translations["rental_select_payment_method_snackbar"]   // Default: Selecteer een betaalmethode
                                                ?: "Selecteer een betaalmethode"
    var rental_overview_option_label            = DataHelper.translations["rental_overview_option_label"]            // Default: Opties
                                                ?: "Opties"
    var rental_payment_close_btn                = DataHelper.translations["rental_payment_close_btn"]                // Default: Sluiten
                                                ?: "Sluiten"
    var rental_payment_success_title_label      = DataHelper.translations["rental_payment_success_title_label"]      // Default: Bedankt voor je reservering!
                                                 ?: "Bedankt voor je reservering!"
    var rental_payment_success_subtitle         = DataHelper.translations["rental_payment_success_subtitle"]         // Default: Betaling is gelukt!
                                                 ?: "Betaling is gelukt!"
    var rental_select_date_snackbar             = DataHelper.translations["rental_select_date_snackbar"]             // Default: Selecteer een datum
                                                 ?: "Selecteer een datum"
    // Indented differently from its neighbours, but this is the same lookup-then-fallback pattern
    // as the others.
    var rental_select_start_time_snackbar             = DataHelper.translations["rental_select_start_time_snackbar"]             // Default: Selecteer een start tijd
            ?: "Selecteer een start tijd"
    var rental_add_product_snackbar = DataHelper.translations["rental_add_product_snackbar"]             // Default: Selecteer een product
            ?: "Selecteer een product"
    var rental_date_day_nav_label               = DataHelper.translations["rental_date_day_nav_label"]               // Default: Selecteer datums
                                                 ?: "Selecteer datums"
    var rental_date_hour_nav_label              = DataHelper.translations["rental_date_hour_nav_label"]              // Default: Selecteer datum en tijd
                                                 ?: "Selecteer datum en tijd"
    var rental_select_timeslots_label           = DataHelper.translations["rental_select_timeslots_label"]           // Default: Selecteer tijdsloten
                                                 ?: "Selecteer tijdsloten"
    var rental_no_timeslots_btn                 = DataHelper.translations["rental_no_timeslots_btn"]                 // Default: Niet beschikbaar
                                                 ?: "Niet beschikbaar"
    // Zero, one and many each have their own key instead of one plural pattern. This one-item form
    // spells out its 1, so it only fits when exactly one product applies. The choice between the
    // three keys is made wherever they are used.
    var rental_single_product_btn               = DataHelper.translations["rental_single_product_btn"]               // Default: 1 Product
                                                         ?: "1 Product"
    // Only the many form carries {COUNT}. With 3 substituted it reads "3 producten". It should not
    // be used for a count of one, where rental_single_product_btn exists.
    var rental_multiple_products_btn            = DataHelper.translations["rental_multiple_products_btn"]            // Default: {COUNT} producten
                                                         ?: "{COUNT} producten"
    // The zero form has no token and reads the same whatever the count. It shares its fallback
    // with rental_no_products_placeholder, but it is a separate key and is translated separately.
    var rental_no_products_btn                  = DataHelper.translations["rental_no_products_btn"]                  // Default: Geen producten beschikbaar
                                                         ?: "Geen producten beschikbaar"
    var rental_payment_cancelled_title          = DataHelper.translations["rental_payment_cancelled_title"]          // Default: De betaling is niet gelukt. Probeer het nogmaals.
                                                    ?: "De betaling is niet gelukt. Probeer het nogmaals."
    var rental_payment_cancelled_description    = DataHelper.translations["rental_payment_cancelled_description"]    // Default: Betaling mislukt
                                                    ?: "Betaling mislukt"
    var rental_payment_pending_title            = DataHelper.translations["rental_payment_pending_title"]            // Default: In afwachting
                                                    ?: "In afwachting"
    var rental_payment_pending_description      = DataHelper.translations["rental_payment_pending_description"]      // Default: Je betaling is nog niet binnen gekomen
                                                    ?: "Je betaling is nog niet binnen gekomen"
    //endregion BREAD

    //region TASKS
    var task_nav_label                          = DataHelper.translations["task_nav_label"]                          // Default: Taken
                                                ?: "Taken"
    var task_send_button                        = DataHelper.translations["task_send_button"]                        // Default: Stuur uw melding in
                                                ?: "Stuur uw melding in"
    var task_images_description_label           = DataHelper.translations["task_images_description_label"]           // Default: Voeg indien mogelijk duidelijke foto's toe van uw melding
                                                ?: "Voeg indien mogelijk duidelijke foto's toe van uw melding"
    var task_images_title_label                 = DataHelper.translations["task_images_title_label"]                 // Default: Afbeeldingen
                                                ?: "Afbeeldingen"
    var task_description_label                  = DataHelper.translations["task_description_label"]                  // Default: Geef een beschrijving van uw probleem
                                                ?: "Geef een beschrijving van uw probleem"
    var task_title_label                        = DataHelper.translations["task_title_label"]                        // Default: Geef een titel aan uw probleem
                                                ?: "Geef een titel aan uw probleem"
    var task_category_select_label              = DataHelper.translations["task_category_select_label"]              // Default: Waar gaat uw melding over?
                                                ?: "Waar gaat uw melding over?"
    var task_information_label                  = DataHelper.translations["task_information_label"]                  // Default: Informatie
                                                ?: "Informatie"
    //endregion TASKS

    //region RECREATHEEK
    var recreatheek_registration_next_btn                   = DataHelper.translations["recreatheek_registration_next_btn"]                    // Default: Ga verder
                                                            ?: "Ga verder"
    var recreatheek_registration_person_count               = DataHelper.translations["recreatheek_registration_person_count"]                // Default: Aantal personen
                                                            ?: "Aantal personen"
    var recreatheek_registration_timeslot                   = DataHelper.translations["recreatheek_registration_timeslot"]                    // Default: Tijdsslot
                                                            ?: "Tijdsslot"
    var recreatheek_registration_title                      = DataHelper.translations["recreatheek_registration_title"]                       // Default: Registratie
                                                            ?: "Registratie"
    var recreatheek_registration_invalid_email_snackbar     = DataHelper.translations["recreatheek_registration_invalid_email_snackbar"]      // Default: E-mailadres is niet correct ingevuld
                                                            ?: "E-mailadres is niet correct ingevuld"
    var recreatheek_registration_invalid_phone_snackbar     = DataHelper.translations["recreatheek_registration_invalid_phone_snackbar"]      // Default: Telefoonnummer is niet correct ingevuld
                                                            ?: "Telefoonnummer is niet correct ingevuld"
    var recreatheek_registration_empty_snackbar             = DataHelper.translations["recreatheek_registration_empty_snackbar"]              // Default: Vul alle velden in
                                                            ?: "Vul alle velden in"
    // {FIELD_NAME} must be replaced with the name of the field still to fill. A translation must
    // keep the token spelled exactly like this.
    var recreatheek_registration_first_fill_field_snackbar  = DataHelper.translations["recreatheek_registration_first_fill_field_snackbar"]   // Default: Vul eerst {FIELD_NAME} in
                                                            ?: "Vul eerst {FIELD_NAME} in"
    var recreatheek_signup_success_snackbar                 = DataHelper.translations["recreatheek_signup_success_snackbar"]                  // Default: Aanmelden gelukt!
                                                            ?: "Aanmelden gelukt!"
    // {INDEX} stays literal until replaced. With 2 substituted the text reads "Vul alle velden
    // voor gast 2 in".
    var recreatheek_guest_empty_snackbar                    = DataHelper.translations["recreatheek_guest_empty_snackbar"]                     // Default: Vul alle velden voor gast {INDEX} in
                                                            ?: "Vul alle velden voor gast {INDEX} in"
    var recreatheek_payment_label                           = DataHelper.translations["recreatheek_payment_label"]                            // Default: Betalen
                                                            ?: "Betalen"
    var recreatheek_payment_price_label                     = DataHelper.translations["recreatheek_payment_price_label"]                      // Default: Totaalbedrag
                                                            ?: "Totaalbedrag"
    var recreatheek_paybutton_label                         = DataHelper.translations["recreatheek_paybutton_label"]                          // Default: Bevestig en betaal
                                                            ?: "Bevestig en betaal"
    var recreatheek_complete_title_label                    = DataHelper.translations["recreatheek_complete_title_label"]                      // Default: Betaling geslaagd
                                                            ?: "Betaling geslaagd"
    var recreatheek_complete_close_button                   = DataHelper.translations["recreatheek_complete_close_button"]                     // Default: Afsluiten
                                                            ?: "Afsluiten"
    var recreatheek_complete_description_label              = DataHelper.translations["recreatheek_complete_description_label"]                // Default: Bedankt voor je aanmelding en veel plezier!
                                                            ?: "Bedankt voor je aanmelding en veel plezier!"
    var recreatheek_payment_pending_title                   = DataHelper.translations["recreatheek_payment_pending_title"]                     // Default: In afwachting
                                                            ?: "In afwachting"
    var recreatheek_payment_pending_description             = DataHelper.translations["recreatheek_payment_pending_description"]               // Default: Je betaling is nog niet binnen gekomen
                                                            ?: "Je betaling is nog niet binnen gekomen"
    var recreatheek_incomplete_title_label                  = DataHelper.translations["recreatheek_incomplete_title_label"]                    // Default: Betaling niet gelukt
                                                            ?: "Betaling niet gelukt"
    var recreatheek_incomplete_description_label            = DataHelper.translations["recreatheek_incomplete_description_label"]              // Default: De betaling is niet gelukt. Ga terug en probeer het nogmaals.
                                                            ?: "De betaling is niet gelukt. Ga terug en probeer het nogmaals."
    var recreatheek_guest_label                             = DataHelper.translations["recreatheek_guest_label"]                               // Default: Gast
                                                            ?: "Gast"
    //endregion RECREATHEEK

    //region PROGRAM
    var program_registration_title                   = DataHelper.translations["program_registration_title"]             // Default: Aanmelden
                                                     ?: "Aanmelden"
    // The fallback ends in a space that the comment above does not show. Keep it: any text
    // appended right after this label would otherwise run into "voor". A translated value has to
    // supply its own trailing space.
    var program_register_for_label                   = DataHelper.translations["program_register_for_label"]             // Default: Aanmelden voor
                                                     ?: "Aanmelden voor "
    var program_register_phone_label                 = DataHelper.translations["program_register_phone_label"]           // Default: Telefoonnummer
                                                     ?: "Telefoonnummer"
    var program_register_email_label                 = DataHelper.translations["program_register_email_label"]           // Default: E-mailadres
                                                     ?: "E-mailadres"
    var program_register_persons_label               = DataHelper.translations["program_register_persons_label"]         // Default: Personen
                                                     ?: "Personen"
    var program_register_firstname_label             = DataHelper.translations["program_register_firstname_label"]       // Default: Voornaam
                                                     ?: "Voornaam"
    var program_register_lastname_label              = DataHelper.translations["program_register_lastname_label"]        // Default: Achternaam
                                                     ?: "Achternaam"
    var program_departure_time_label                 = DataHelper.translations["program_departure_time_label"]           // Default: Vertrektijd
                                                     ?: "Vertrektijd"
    var program_register_btn                         = DataHelper.translations["program_register_btn"]                   // Default: Registreren
                                                     ?: "Registreren"
    var program_register_change_btn                  = DataHelper.translations["program_register_change_btn"]            // Default: Wijzigen
                                                     ?: "Wijzigen"
    var program_register_camp_label                  = DataHelper.translations["program_register_camp_label"]            // Default: Kampeerplek
                                                     ?: "Kampeerplek"
    // This key uses {MAXPERSONS}, not the {NUMBER} token of the rental limit text. Each key's
    // replacement must use its own token name.
    var program_register_max_left_snackbar           = DataHelper.translations["program_register_max_left_snackbar"]     // Default: Er zijn nog maar {MAXPERSONS} plekken over
                                                     ?: "Er zijn nog maar {MAXPERSONS} plekken over"
    var program_register_snackbar                    = DataHelper.translations["program_register_snackbar"]              // Default: Je bent aangemeld!
                                                     ?: "Je bent aangemeld!"
    var error_payment_incomplete                     = DataHelper.translations["error_payment_incomplete"]               // Default: Betaling niet gelukt
                                                     ?: "Betaling niet gelukt"
    var program_complete_title_label                 = DataHelper.translations["program_complete_title_label"]          // Default: Betaling geslaagd
                                                     ?: "Betaling geslaagd"
    var program_complete_close_button                = DataHelper.translations["program_complete_close_button"]         // Default: Afsluiten
                                                     ?: "Afsluiten"
    var program_complete_description_label           = DataHelper.translations["program_complete_description_label"]    // Default: Bedankt voor je aanmelding en veel plezier!
                                                     ?: "Bedankt voor je aanmelding en veel plezier!"
    var program_payment_pending_title                = DataHelper.translations["program_payment_pending_title"]         // Default: In afwachting
                                                     ?: "In afwachting"
    var program_payment_pending_description          = DataHelper.translations["program_payment_pending_description"]   // Default: Je betaling is nog niet binnen gekomen
                                                     ?: "Je betaling is nog niet binnen gekomen"
    var program_incomplete_title_label               = DataHelper.translations["program_incomplete_title_label"]        // Default: Betaling niet gelukt
                                                     ?: "Betaling niet gelukt"
    var program_incomplete_description_label         = DataHelper.translations["program_incomplete_description_label"]  // Default: De betaling is niet gelukt. Ga terug en probeer het nogmaals.
                                                     ?: "De betaling is niet gelukt. Ga terug en probeer het nogmaals."
    var program_week_filter_label                    = DataHelper.translations["program_week_filter_label"]             // Default: Week
                                                     ?: "Week"
    var program_age_filter_label                     = DataHelper.translations["program_age_filter_label"]              // Default: Leeftijd
                                                     ?: "Leeftijd"
    var program_filter_title                         = DataHelper.translations["program_filter_title"]                  // Default: Filters
                                                     ?: "Filters"
    var program_cancel_filters_btn                   = DataHelper.translations["program_cancel_filters_btn"]            // Default: Annuleer filters
                                                     ?: "Annuleer filters"
    var program_save_filters_btn                     = DataHelper.translations["program_save_filters_btn"]              // Default: Filters opslaan
                                                     ?: "Filters opslaan"
    // This is the first half of a split sentence, paired with program_register_left_post_label
    // below. Neither half has an edge space, so the value placed between them needs spacing added
    // where they are joined.
    var program_register_left_pre_label              = DataHelper.translations["program_register_left_pre_label"]       // Default: Er zijn nog
                                                     ?: "Er zijn nog"
    // Second half of the split sentence. It has no leading space, so "over" only reads correctly
    // if spacing is added when it is joined after the value.
    var program_register_left_post_label             = DataHelper.translations["program_register_left_post_label"]      // Default: over
                                                     ?: "over"
    var program_register_full_snackbar               = DataHelper.translations["program_register_full_snackbar"]        // Default:  Er is geen plek meer
                                                     ?: "Er is geen plek meer"
    //endregion PROGRAM

    //region OTHER
    var order_price_tax_label                        = DataHelper.translations["order_price_tax_label"]                  // Default: €{PRICE} incl. BTW
                                                     ?: "€{PRICE} incl. BTW"
    var car_bingo_title                              = DataHelper.translations["car_bingo_title"]                        // Default: Autobingo
                                                     ?: "Autobingo"
    //endregion OTHER

    //region LICENSE PLATES
    var license_plate_screen_title                   = DataHelper.translations["license_plate_screen_title"]            // Default: Kentekenplaten
                                                     ?: "Kentekenplaten"
    var license_plate_pre_label                      = DataHelper.translations["license_plate_pre_label"]               // Default: Kentekenplaat
                                                     ?: "Kentekenplaat"
    //endregion LICENSE PLATES

    //region CALENDAR
    var calendar_replay_fragment_button              = DataHelper.translations["calendar_replay_fragment_button"]        // Default: Opnieuw afspelen
                                                     ?: "Opnieuw afspelen"
    var calendar_nav_title                           = DataHelper.translations["calendar_nav_title"]                    // Default: Aftelkalender
                                                     ?: "Aftelkalender"
    var calendar_day_disabled_snackbar               = DataHelper.translations["calendar_day_disabled_snackbar"]         // Default: Het is niet mogelijk om een stikker op deze dag te plakken
                                                     ?: "Het is niet mogelijk om een stikker op deze dag te plakken"
    //endregion CALENDAR

    //region LOGIN
    //region LOGIN STRATECH
    var stratech_login_btn                           = DataHelper.translations["stratech_login_btn"]                     // Default: Inloggen
                                                    ?: "Inloggen"
    // {PARC_CHOICE} also appears in booking_login_desc. Both keys carry the same token, so
    // whatever fills one needs to fill the other.
    var stratech_login_label                         = DataHelper.translations["stratech_login_label"]                   // Default: Inloggen bij {PARC_CHOICE}
                                                    ?: "Inloggen bij {PARC_CHOICE}"
    var stratech_login_description                   = DataHelper.translations["stratech_login_description"]             // Default: Log in om je boeking in te zien
                                                    ?: "Log in om je boeking in te zien"
    var stratech_email_label                         = DataHelper.translations["stratech_email_label"]                   // Default: E-mailadres
                                                    ?: "E-mailadres"
    var stratech_password_label                      = DataHelper.translations["stratech_password_label"]                // Default: Wachtwoord
                                                    ?: "Wachtwoord"
    var stratech_fellow_traveler_first_name          = DataHelper.translations["stratech_fellow_traveler_first_name"]    // Default: Voornaam
                                                    ?: "Voornaam"
    var stratech_fellow_traveler_last_name           = DataHelper.translations["stratech_fellow_traveler_last_name"]     // Default: Achternaam
                                                    ?: "Achternaam"
    var stratech_fellow_traveler_birth_date          = DataHelper.translations["stratech_fellow_traveler_birth_date"]    // Default: Geboortedatum
                                                    ?: "Geboortedatum"
    var stratech_title_label                         = DataHelper.translations["stratech_title_label"]                   // Default: Aanhef
                                                    ?: "Aanhef"
    var stratech_initials_label                      = DataHelper.translations["stratech_initials_label"]                // Default: Initialen
                                                    ?: "Initialen"
    var stratech_first_name_label                    = DataHelper.translations["stratech_first_name_label"]              // Default: Voornaam
                                                    ?: "Voornaam"
    var stratech_prefix_label                        = DataHelper.translations["stratech_prefix_label"]                  // Default: Tussenvoegsel
                                                    ?: "Tussenvoegsel"
    var stratech_last_name_label                     = DataHelper.translations["stratech_last_name_label"]               // Default: Achternaam
                                                    ?: "Achternaam"
    var stratech_street_label                        = DataHelper.translations["stratech_street_label"]                  // Default: Straat
                                                    ?: "Straat"
    var stratech_place_label                         = DataHelper.translations["stratech_place_label"]                   // Default: Plaats
                                                    ?: "Plaats"
    var stratech_house_no_label                      = DataHelper.translations["stratech_house_no_label"]                // Default: Huisnummer
                                                    ?: "Huisnummer"
    var stratech_zipcode_label                       = DataHelper.translations["stratech_zipcode_label"]                 // Default: Postcode
                                                    ?: "Postcode"
    var stratech_country_label                       = DataHelper.translations["stratech_country_label"]                 // Default: Land
                                                    ?: "Land"
    var stratech_phone_label                         = DataHelper.translations["stratech_phone_label"]                   // Default: Telefoonnummer
                                                    ?: "Telefoonnummer"
    var stratech_mobile_phone_label                  = DataHelper.translations["stratech_mobile_phone_label"]            // Default: Mobiel
                                                    ?: "Mobiel"
    var stratech_save_btn                            = DataHelper.translations["stratech_save_btn"]                      // Default: Opslaan
                                                    ?: "Opslaan"
    //endregion LOGIN STRATECH

    //region LOGIN BOOKING
    var booking_login_title                          = DataHelper.translations["booking_login_title"]                    // Default: Inloggen
                                                    ?: "Inloggen"
    // This is the same text and the same {PARC_CHOICE} token as stratech_login_label, but a
    // separate key. Translating one does not change the other.
    var booking_login_desc                           = DataHelper.translations["booking_login_desc"]                     // Default: Inloggen bij {PARC_CHOICE}
                                                    ?: "Inloggen bij {PARC_CHOICE}"
    var booking_send_btn                             = DataHelper.translations["booking_send_btn"]                       // Default: E-mail versturen
                                                    ?: "E-mail versturen"
    var license_plates_updated_snackbar              = DataHelper.translations["license_plates_updated_snackbar"]        // Default: Kenteken plaat gewijzigd
                                                    ?: "Kenteken plaat gewijzigd"
    var booking_skip_btn                             = DataHelper.translations["booking_skip_btn"]                       // Default: Overslaan
                                                    ?: "Overslaan"
    var booking_email_label                          = DataHelper.translations["booking_email_label"]                    // Default: E-mailadres
                                                    ?: "E-mailadres"
    // The trailing asterisk is part of the text. A translated value decides whether it appears.
    var booking_date_of_birth_label                  = DataHelper.translations["booking_date_of_birth_label"]            // Default: Geboortedatum*
                                                    ?: "Geboortedatum*"
    var booking_logout_alert_label                   = DataHelper.translations["booking_logout_alert_label"]             // Default: Weet je zeker dat je wilt uitloggen?
                                                    ?: "Weet je zeker dat je wilt uitloggen?"
    //endregion LOGIN BOOKING
    //endregion LOGIN

    //region SETTINGS
    var settings_title                               = DataHelper.translations["settings_title"]                      // Default: Instellingen
                                                        ?: "Instellingen"

    var settings_push_label                          = DataHelper.translations["settings_push_label"]                 // Default: Pushberichten ontvangen
                                                        ?: "Pushberichten ontvangen"

    var settings_push_title                          = DataHelper.translations["settings_push_title"]                 // Default: Push
                                                        ?: "Push"

    var settings_language_title                      = DataHelper.translations["settings_language_title"]             // Default: Taal
                                                        ?: "Taal"

    var settings_language_label                      = DataHelper.translations["settings_language_label"]             // Default: Selecteer je taal
                                                        ?: "Selecteer je taal"

    var settings_language_select_placeholder         = DataHelper.translations["settings_language_select_placeholder"]// DEF: Selecteer
                                                        ?: "Selecteer"

    var settings_app_info_title                      = DataHelper.translations["settings_app_info_title"]             // Default: App info
                                                        ?: "App info"

    var settings_version_no_label                    = DataHelper.translations["settings_version_no_label"]           // Default: Versienummer
                                                        ?: "Versienummer"

    var settings_install_date_label                  = DataHelper.translations["settings_install_date_label"]         // Default: Installatiedatum
                                                        ?: "Installatiedatum"

    var settings_wmid_label                          = DataHelper.translations["settings_wmid_label"]                 // Default: WMID
                                                        ?: "WMID"

    var settings_device_info_label                   = DataHelper.translations["settings_device_info_label"]          // Default: Toestelinformatie
                                                        ?: "Toestelinformatie"

    var settings_save_btn                            = DataHelper.translations["settings_save_btn"]                   // Default: Wijzigingen opslaan
                                                        ?: "Wijzigingen opslaan"

    var settings_succes_snackbar                     = DataHelper.translations["settings_succes_snackbar"]            // Default: Instellingen opgeslagen
                                                        ?: "Instellingen opgeslagen"

    var settings_yes                                 = DataHelper.translations["settings_yes"]                        // Default: Ja
                                                        ?: "Ja"

    var settings_no                                  = DataHelper.translations["settings_no"]                         // Default: Nee
                                                        ?: "Nee"
    //endregion SETTINGS

    //region FACE RECOGNITION
    var face_recognition_title                       = DataHelper.translations["face_recognition_title"]              // Default: Maak selfie
                                                         ?: "Maak selfie"
    var face_recognition_panel_label                 = DataHelper.translations["face_recognition_panel_label"]        // Default: Controleer je foto
                                                         ?: "Controleer je foto"
    var face_recognition_first_check                 = DataHelper.translations["face_recognition_first_check"]        // Default: Gezicht volledig in beeld
                                                         ?: "Gezicht volledig in beeld"
    var face_recognition_second_check                = DataHelper.translations["face_recognition_second_check"]       // Default: Geen zonnebril of hoofddeksel
                                                         ?: "Geen zonnebril of hoofddeksel"
    var face_recognition_send_button                 = DataHelper.translations["face_recognition_send_button"]        // Default: Bevestig en verstuur
                                                         ?: "Bevestig en verstuur"
    var face_recognition_upload_failed_snackbar      = DataHelper.translations["face_recognition_upload_failed_snackbar"] // Default: Foto uploaden mislukt, probeer opnieuw
                                                         ?: "Foto uploaden mislukt, probeer opnieuw"
    var face_recognition_uploaded_snackbar           = DataHelper.translations["face_recognition_uploaded_snackbar"]  // Default: Selfie is geupload!
                                                         ?: "Selfie is geupload!"
    var face_recognition_checklist_snackbar          = DataHelper.translations["face_recognition_checklist_snackbar"] // Default: Zorg dat je eerst de checklijst hebt afgevinkt
                                                         ?: "Zorg dat je eerst de checklijst hebt afgevinkt"
    var face_recognition_upload_dialog_title         = DataHelper.translations["face_recognition_upload_dialog_title"] // Default: Bezig met uploaden...
                                                         ?: "Bezig met uploaden..."
    // The fallback is a single line. Its three sentences are separated by spaces, not line breaks.
    var face_recognition_upload_dialog_description   = DataHelper.translations["face_recognition_upload_dialog_description"] // Default: Foto wordt nu geüpload... Dit kan even duren. Dit scherm sluit automatisch als het is voltooid.
                                                         ?: "Foto wordt nu geüpload... Dit kan even duren. Dit scherm sluit automatisch als het is voltooid."
    //endregion FACE RECOGNITION

    //region WELCOME SCREEN
    var welcome_screen_title                         = DataHelper.translations["welcome_screen_title"]                // Default: Welkom bij {app_name}
                                                    ?: "Welkom bij ${getGlobalContext().getString(R.string.app_name)}"

    var welcome_screen_description                   = DataHelper.translations["welcome_screen_description"]          // Default: Voordat we beginnen willen we graag een aantal dingen instellen.
                                                    ?: "Voordat we beginnen willen we graag een aantal dingen instellen."

    var welcome_screen_language_select               = DataHelper.translations["welcome_screen_language_select"]      // Default: Selecteer je taal
                                                    ?: "Selecteer je taal"

    var welcome_screen_push_select                   = DataHelper.translations["welcome_screen_push_select"]          // Default: Wil je meldingen ontvangen?
                                                    ?: "Wil je meldingen ontvangen?"

    var welcome_screen_next_btn                      = DataHelper.translations["welcome_screen_next_btn"]             // Default: Ga verder
                                                    ?: "Ga verder"

    var welcome_screen_select_placeholder            = DataHelper.translations["welcome_screen_select_placeholder"]   // Default: Selecteer
                                                    ?: "Selecteer"
    //endregion WELCOME SCREEN

    //region DIALOG TEXTS
    // KEY DIALOG
    var key_dialog_open_door                         = DataHelper.translations["key_dialog_open_door"]                // Default: Deur openen
                                                    ?: "Deur openen"

    var salto_dialog_description                     = DataHelper.translations["salto_dialog_description"]            // Default: Kies en klik op de gewenste deur. Houd vervolgens je telefoon tegen het slot.
                                                    ?: "Kies en klik op de gewenste deur. Houd vervolgens je telefoon tegen het slot."

    var tapkey_dialog_description                    = DataHelper.translations["tapkey_dialog_description"]           // Default: Welke deur wil je openen?
                                                    ?: "Welke deur wil je openen?"

    var key_dialog_no_keys_btn                       = DataHelper.translations["key_dialog_no_keys_btn"]              // Default: Waarom zie ik geen sleutels?
                                                    ?: "Waarom zie ik geen sleutels?"

    var key_dialog_no_keys_placeholder               = DataHelper.translations["key_dialog_no_keys_placeholder"]      // Default: Geen sleutels gevonden
                                                    ?: "Geen sleutels gevonden"

    // The fallback breaks the line between the two sentences, which the comment above shows as a
    // space. A translated value must include its own \n to match.
    var key_dialog_no_keys_desc                      = DataHelper.translations["key_dialog_no_keys_desc"]             // Default: Er zijn lokaal geen sloten gevonden. Probeer eerst in te loggen bij reservering.
                                                    ?: "Er zijn lokaal geen sloten gevonden.\nProbeer eerst in te loggen bij reservering."

    // This fallback repeats the "Deur openen" text of key_dialog_open_door as a literal. Changing
    // or translating that button leaves these steps naming the old text. The steps are separated
    // by \n\n, which puts a blank line between them. Unlike its neighbours, this key has no
    // Default comment.
    var key_dialog_explanation                       = DataHelper.translations["key_dialog_explanation"]
                                                    ?: "1. Zorg dat je bluetooth aan staat.\n\n2. Klik op de \"Deur openen\" knop\n\n3. Selecteer het slot wat je wilt openen\n\n4. Wacht tot je slot opent"
    // DEFAULT DIALOG
    var dialog_default_close_btn                     = DataHelper.translations["dialog_default_close_btn"]            // Default: Sluiten
                                                    ?: "Sluiten"
    var dialog_default_select_title                  = DataHelper.translations["dialog_default_select_title"]         // Default: Selecteer
                                                    ?: "Selecteer"
    // BLUETOOTH DIALOG
    var dialog_bluetooth_title                       = DataHelper.translations["dialog_bluetooth_title"]              // Default: Bluetooth
                                                    ?: "Bluetooth"
    var dialog_bluetooth_desc                        = DataHelper.translations["dialog_bluetooth_desc"]               // Default: Zorg dat je bleutooth aan hebt
                                                    ?: "Zorg dat je bleutooth aan hebt"
    // KEY REJECTED DIALOG
    var dialog_key_rejected_title                    = DataHelper.translations["dialog_key_rejected_title"]           // Default: Toegang gewijgerd
                                                    ?: "Toegang gewijgerd"
    var dialog_key_rejected_desc                     = DataHelper.translations["dialog_key_rejected_desc"]            // Default: Het lijkt erop dat je geen toegang hebt tot dit slot
                                                    ?: "Het lijkt erop dat je geen toegang hebt tot dit slot"
    // DEFAULT ERROR DIALOG
    var dialog_default_error_title                   = DataHelper.translations["dialog_default_error_title"]          // Default: Fout
                                                    ?: "Fout"
    var dialog_default_error_desc                    = DataHelper.translations["dialog_default_error_desc"]           // Default: Er is iets fout gegaan
                                                    ?: "Er is iets fout gegaan"
    // PROGRAM REGISTER MAX DIALOG
    var dialog_program_register_max_label            = DataHelper.translations["dialog_program_register_max_label"]   // Default: Je kunt maximaal 30 personen registreren.
                                                    ?: "Je kunt maximaal 30 personen registreren."
    var dialog_program_register_max_title            = DataHelper.translations["dialog_program_register_max_title"]   // Default: Maximaal bereikt
                                                    ?: "Maximaal bereikt"
    // Bread filter Desc Dialog
    var dialog_bread_service_desc_title              = DataHelper.translations["dialog_bread_service_desc_title"]     // Default: Beschrijving
                                                    ?: "Beschrijving"
    // No Booking Dialog
    var dialog_no_booking_title                      = DataHelper.translations["dialog_no_booking_title"]             // Default: Geen boeking
                                                    ?: "Geen boeking"

    var dialog_no_booking_desc                       = DataHelper.translations["dialog_no_booking_desc"]              // Default: Het lijkt erop dat je nog geen boeking gekoppeld hebt.
                                                    ?: "Het lijkt erop dat je nog geen boeking gekoppeld hebt."
    // Log out dialog
    var dialog_logout_title                          = DataHelper.translations["dialog_logout_title"]                 // Default: Uitloggen
                                                    ?: "Uitloggen"

    var dialog_logout_desc                           = DataHelper.translations["dialog_logout_desc"]                  // Default: Weet je zeker dat je wilt uitloggen?
                                                    ?: "Weet je zeker dat je wilt uitloggen?"
    // No internet dialog
    var dialog_no_internet_title                     = DataHelper.translations["dialog_no_internet_title"]            // Default: Geen internet
            ?: "Geen internet"
    // Unlike most keys here, the fallback names two actions in one label, separated by a slash. A
    // translation has to fit both in one string.
    var dialog_no_internet_key_btn                   = DataHelper.translations["dialog_no_internet_key_btn"]          // Default: Deur openen/sluiten
            ?: "Deur openen/sluiten"
    var dialog_no_internet_retry_btn                 = DataHelper.translations["dialog_no_internet_retry_btn"]        // Default: Opnieuw proberen
            ?: "Opnieuw proberen"
    // Face recognition dialog
    var face_recognition_dialog_title                = DataHelper.translations["face_recognition_dialog_title"]       // Default: Instructie
            ?: "Instructie"
    var face_recognition_dialog_desc                 = DataHelper.translations["face_recognition_dialog_desc"]        // Default: Zorg dat je alleen een selfie maakt. Zorg dat je gezicht goed gescand kan worden. Zorg dat je je gezicht in het frame legt.
            ?: "Zorg dat je alleen een selfie maakt. Zorg dat je gezicht goed gescand kan worden. Zorg dat je je gezicht in het frame legt."
    //endregion DIALOG TEXTS
}
