/*
 * Posts a complete intervention with nested floors, tiers and rooms, then checks that PUT replaces
 * it, PATCH merges into it, listing finds it, deleting cascades and the PDF download shows it.
 * send accepts any 2xx status and returns the body. report creates an intervention, downloads its
 * PDF and returns the first page's text for content checks. Ids are read with
 * CrudResourcesTest.id, and later requests follow the ids returned by earlier ones.
 */
package com.quavetro.jbd.web.rest;

import static com.quavetro.jbd.web.rest.CrudResourcesTest.id;
import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

@SpringBootTest
@AutoConfigureMockMvc
class InterventionResourceTest {

    /**
     * Two floors: Ground holds tier East (checked) with Kitchen (checked) and Hall (not checked),
     * and Roof holds tier West with Attic, both without a flag. "Construction" occurs only once,
     * which lets the test swap it by plain string replacement.
     */
    private static final String INTERVENTION =
        "{\"type\":\"Construction\",\"start\":\"2026-12-01T08:00:00Z\",\"finish\":\"2026-12-02T17:00:00Z\"," +
        "\"raison\":\"Renovation\",\"unitNumber\":\"U-12\",\"creationDate\":\"2026-11-30\",\"email\":\"site@example.com\"," +
        "\"floors\":[{\"name\":\"Ground\",\"tiers\":[{\"name\":\"East\",\"checked\":true,\"rooms\":[{\"name\":\"Kitchen\",\"checked\":true}," +
        "{\"name\":\"Hall\",\"checked\":false}]}]},{\"name\":\"Roof\",\"tiers\":[{\"name\":\"West\",\"rooms\":[{\"name\":\"Attic\"}]}]}]}";

    @Autowired
    MockMvc mvc;

    String send(MockHttpServletRequestBuilder request, String json) throws Exception {
        return mvc
            .perform(request.contentType(MediaType.APPLICATION_JSON).content(json))
            .andExpect(status().is2xxSuccessful())
            .andReturn()
            .getResponse()
            .getContentAsString();
    }

    @Test
    void interventionIsStoredWithItsFloorsTiersAndRooms() throws Exception {
        String created = send(post("/api/interventions"), INTERVENTION);
        long id = id(created, "$.id");
        String url = "/api/interventions/" + id;
        // An update replaces the tree: floors given without ids are new ones, and the old go.
        String updated = send(put(url), INTERVENTION.replace("Construction", "Emergency"));
        // The floor made on creation is gone after the PUT.
        mvc.perform(get("/api/floors/" + id(created, "$.floors[0].id"))).andExpect(status().isNotFound());

        // Only raison is patched; the GET below must still show the type set by the PUT and every
        // other field as sent.
        send(patch(url), "{\"raison\":\"Leak\"}");
        mvc
            .perform(get(url))
            .andExpect(jsonPath("$.type").value("Emergency"))
            .andExpect(jsonPath("$.start").value("2026-12-01T08:00:00Z"))
            .andExpect(jsonPath("$.raison").value("Leak"))
            .andExpect(jsonPath("$.unitNumber").value("U-12"))
            .andExpect(jsonPath("$.creationDate").value("2026-11-30"))
            .andExpect(jsonPath("$.floors[*].name", containsInAnyOrder("Ground", "Roof")))
            .andExpect(jsonPath("$.floors[*].tiers[?(@.checked==true)].name", contains("East")))
            .andExpect(jsonPath("$.floors[*].tiers[*].rooms[?(@.checked==true)].name", contains("Kitchen")))
            .andExpect(jsonPath("$.floors[*].tiers[*].rooms[*].name", containsInAnyOrder("Kitchen", "Hall", "Attic")));
        // With one result per page sorted by id descending, the newest intervention, the one just
        // made, must come first.
        mvc
            .perform(get("/api/interventions?page=0&size=1&sort=id,desc"))
            .andExpect(jsonPath("$[0].id").value(id))
            .andExpect(header().exists("X-Total-Count"));
        // The three 404s after the delete use ids from the updated tree, so the cascade is checked
        // down to the rooms.
        mvc.perform(delete(url)).andExpect(status().isNoContent());
        mvc.perform(get(url)).andExpect(status().isNotFound());
        mvc.perform(get("/api/floors/" + id(updated, "$.floors[0].id"))).andExpect(status().isNotFound());
        mvc.perform(get("/api/tiers/" + id(updated, "$.floors[0].tiers[0].id"))).andExpect(status().isNotFound());
        mvc.perform(get("/api/rooms/" + id(updated, "$.floors[0].tiers[0].rooms[0].id"))).andExpect(status().isNotFound());
    }

    /**
     * Requires a PDF sent as an attachment, then extracts only page 1, so the assertions that use
     * it rely on the whole report fitting on the first page.
     */
    String report(String json) throws Exception {
        String created = send(post("/api/interventions"), json);
        byte[] pdf = mvc
            .perform(get("/api/interventions/" + id(created, "$.id") + "/download"))
            .andExpect(status().isOk())
            .andExpect(content().contentType(MediaType.APPLICATION_PDF))
            .andExpect(header().string("Content-Disposition", startsWith("attachment")))
            .andReturn()
            .getResponse()
            .getContentAsByteArray();
        return new PdfTextExtractor(new PdfReader(pdf)).getTextFromPage(1);
    }

    @Test
    void reportShowsTheInterventionAndWhatItHolds() throws Exception {
        // Tiers and rooms sent without a flag are printed as "not checked", just like Hall's
        // explicit false.
        assertThat(report(INTERVENTION))
            .contains("Construction", "2026-12-01T08:00:00Z", "2026-12-02T17:00:00Z", "Renovation", "U-12", "2026-11-30", "site@example.com")
            .contains("Ground", "Roof", "East: checked", "West: not checked", "Kitchen: checked", "Hall: not checked", "Attic: not checked");
        // An intervention holding nothing but a type still renders, with the type shown.
        assertThat(report("{\"type\":\"Emergency\"}")).contains("Emergency");
        // Downloading an absent intervention answers 404 rather than an empty document.
        mvc.perform(get("/api/interventions/0/download")).andExpect(status().isNotFound());
    }
}
