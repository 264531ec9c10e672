/*
 * Drives the floor, tier and room resources and the floor-data, tier-data and room-data resources
 * through MockMvc in the full context. The tests cover nested creation, deletes that cascade, full
 * and partial updates, not-found answers and paging headers. send posts a JSON body with any
 * method, created also requires 201 and returns the body, and id reads a numeric id from that body
 * by JSON path; InterventionResourceTest reuses id. Nothing is cleaned up between tests, so checks
 * go by the ids each test received, or by the repository's live count, rather than by fixed
 * totals.
 */
package com.quavetro.jbd.web.rest;

import static org.hamcrest.Matchers.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

import com.jayway.jsonpath.JsonPath;
import com.quavetro.jbd.repository.RoomRepository;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * Floors, tiers, rooms and the floor, tier and room data over HTTP.
 */
@SpringBootTest
@AutoConfigureMockMvc
class CrudResourcesTest {

    @Autowired
    MockMvc mvc;

    @Autowired
    RoomRepository roomRepository;

    /**
     * Only sets the JSON content type and body; checking the status is left to the caller.
     */
    ResultActions send(MockHttpServletRequestBuilder request, String json) throws Exception {
        return mvc.perform(request.contentType(MediaType.APPLICATION_JSON).content(json));
    }

    String created(String url, String json) throws Exception {
        return send(post(url), json).andExpect(status().isCreated()).andReturn().getResponse().getContentAsString();
    }

    /**
     * JsonPath can hand back an Integer or a Long depending on the value, so going through Number
     * gives a long either way.
     */
    static long id(String body, String path) {
        return ((Number) JsonPath.read(body, path)).longValue();
    }

    @Test
    void floorHoldsItsTiersAndRooms() throws Exception {
        // Floor F has tier A, checked, with rooms a1 (checked) and a2 (no flag), and tier B (no
        // flag) with room b1 (explicitly false).
        String floor = created(
            "/api/floors",
            "{\"name\":\"F\",\"tiers\":[{\"name\":\"A\",\"checked\":true,\"rooms\":[{\"name\":\"a1\",\"checked\":true},{\"name\":\"a2\"}]}," +
            "{\"name\":\"B\",\"rooms\":[{\"name\":\"b1\",\"checked\":false}]}]}"
        );
        long id = id(floor, "$.id");
        long tier = id(floor, "$.tiers[0].id");
        long room = id(floor, "$.tiers[0].rooms[0].id");

        mvc
            .perform(get("/api/floors/" + id))
            .andExpect(status().isOk())
            .andExpect(jsonPath("$.name").value("F"))
            .andExpect(jsonPath("$.tiers[*].name", containsInAnyOrder("A", "B")))
            .andExpect(jsonPath("$.tiers[?(@.name=='A')].checked", contains(true)))
            .andExpect(jsonPath("$.tiers[?(@.name=='B')].checked", contains(false)))
            .andExpect(jsonPath("$.tiers[?(@.name=='A')].rooms[*].name", containsInAnyOrder("a1", "a2")))
            .andExpect(jsonPath("$.tiers[*].rooms[?(@.checked==true)].name", contains("a1")));
        // The tier and room ids come from the create response, so the two 404s below prove the
        // delete removed the floor's children too.
        mvc.perform(delete("/api/floors/" + id)).andExpect(status().isNoContent());
        mvc.perform(get("/api/tiers/" + tier)).andExpect(status().isNotFound());
        mvc.perform(get("/api/rooms/" + room)).andExpect(status().isNotFound());
    }

    @Test
    void tierHoldsItsRooms() throws Exception {
        String tier = created("/api/tiers", "{\"name\":\"T\",\"checked\":true,\"rooms\":[{\"name\":\"r1\",\"checked\":true},{\"name\":\"r2\"}]}");
        long id = id(tier, "$.id");

        mvc
            .perform(get("/api/tiers/" + id))
            .andExpect(jsonPath("$.checked").value(true))
            .andExpect(jsonPath("$.rooms[?(@.checked==true)].name", contains("r1")))
            .andExpect(jsonPath("$.rooms[?(@.checked==false)].name", contains("r2")));
        mvc.perform(delete("/api/tiers/" + id)).andExpect(status().isNoContent());
        // The room id is read from the tier's create response, because the tier itself is already
        // gone.
        mvc.perform(get("/api/rooms/" + id(tier, "$.rooms[0].id"))).andExpect(status().isNotFound());
    }

    @Test
    void roomIsCreatedUpdatedAndDeleted() throws Exception {
        // Only the status and Location prefix are checked, so the id is found afterwards through
        // the repository by the name "R".
        send(post("/api/rooms"), "{\"name\":\"R\",\"checked\":true}")
            .andExpect(status().isCreated())
            .andExpect(header().string("Location", startsWith("/api/rooms/")));
        long id = roomRepository.findAll().stream().filter(room -> "R".equals(room.getName())).findFirst().get().getId();

        send(put("/api/rooms/" + id), "{\"name\":\"R2\"}").andExpect(jsonPath("$.name").value("R2"));
        // The room was created with checked true, yet after a PUT naming only the name it reads
        // false, so PUT replaces the whole room rather than merging fields into it.
        mvc.perform(get("/api/rooms/" + id)).andExpect(jsonPath("$.name").value("R2")).andExpect(jsonPath("$.checked").value(false));
        mvc.perform(delete("/api/rooms/" + id)).andExpect(status().isNoContent());
        mvc.perform(get("/api/rooms/" + id)).andExpect(status().isNotFound());
    }

    @Test
    void floorDataIsStored() throws Exception {
        // floor-data is created with only a name and read back by the returned id.
        long id = id(created("/api/floor-data", "{\"name\":\"FD\"}"), "$.id");

        mvc.perform(get("/api/floor-data/" + id)).andExpect(jsonPath("$.name").value("FD"));
    }

    @Test
    void tierDataCarriesItsFloorDataId() throws Exception {
        long floor = id(created("/api/floor-data", "{\"name\":\"FD\"}"), "$.id");
        // The tier-data refers to its floor-data as a nested object holding only the id, and the
        // GET must give that same id back.
        String tier = created("/api/tier-data", "{\"name\":\"TD\",\"floor\":{\"id\":" + floor + "}}");

        mvc
            .perform(get("/api/tier-data/" + id(tier, "$.id")))
            .andExpect(jsonPath("$.name").value("TD"))
            .andExpect(jsonPath("$.floor.id").value(floor));
    }

    @Test
    void roomDataCarriesItsTierDataId() throws Exception {
        // tier-data is created here without any floor, and the room-data then links to it by id.
        long tier = id(created("/api/tier-data", "{\"name\":\"TD\"}"), "$.id");
        String room = created("/api/room-data", "{\"name\":\"RD\",\"tier\":{\"id\":" + tier + "}}");

        mvc
            .perform(get("/api/room-data/" + id(room, "$.id")))
            .andExpect(jsonPath("$.name").value("RD"))
            .andExpect(jsonPath("$.tier.id").value(tier));
    }

    @Test
    void updatesKeepWhatTheyDoNotName() throws Exception {
        String floor = created("/api/floors", "{\"name\":\"F\",\"tiers\":[{\"name\":\"old\"}]}");
        long id = id(floor, "$.id");

        // A PATCH naming only the name leaves the stored tier list as it was.
        send(patch("/api/floors/" + id), "{\"name\":\"G\"}").andExpect(jsonPath("$.tiers[0].name").value("old"));
        // A list that is named replaces the one stored, whose tiers go.
        String patched = send(patch("/api/floors/" + id), "{\"tiers\":[{\"name\":\"new\"}]}").andReturn().getResponse().getContentAsString();
        // The old tier's id is taken from the original create response.
        mvc.perform(get("/api/tiers/" + id(floor, "$.tiers[0].id"))).andExpect(status().isNotFound());
        // An update through the tier's own resource keeps it in its floor.
        send(put("/api/tiers/" + id(patched, "$.tiers[0].id")), "{\"name\":\"renamed\"}");
        mvc
            .perform(get("/api/floors/" + id))
            .andExpect(jsonPath("$.name").value("G"))
            .andExpect(jsonPath("$.tiers[*].name", contains("renamed")));
    }

    @Test
    void absentIdsAnswerNotFound() throws Exception {
        // Both GET and PATCH on an absent id answer 404; the PATCH body is not applied to
        // anything.
        mvc.perform(get("/api/room-data/0")).andExpect(status().isNotFound());
        send(patch("/api/room-data/0"), "{\"name\":\"x\"}").andExpect(status().isNotFound());
    }

    @Test
    void listAnswersThePageAskedWithItsTotal() throws Exception {
        // Three rooms is more than the page size of 2, so a next page must exist whatever other
        // tests have stored.
        for (int i = 0; i < 3; i++) {
            created("/api/rooms", "{\"name\":\"listed\"}");
        }

        // Sorting by id descending puts the newest rooms first, which are the three just created,
        // so both returned names are "listed"; the total is compared with the repository count,
        // which includes rooms from other tests.
        mvc
            .perform(get("/api/rooms?page=0&size=2&sort=id,desc"))
            .andExpect(jsonPath("$", hasSize(2)))
            .andExpect(jsonPath("$[*].name", contains("listed", "listed")))
            .andExpect(header().string("X-Total-Count", String.valueOf(roomRepository.count())))
            .andExpect(header().string("Link", containsString("rel=\"next\"")));
    }
}
