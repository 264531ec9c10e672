/*
 * Exposes floor data over HTTP under /api/floor-data. Each handler passes the body or path id to
 * the floor-data service and wraps the result in the matching status. Writes that name an id take
 * it from the path and overwrite any id in the body, so the URL alone decides which record
 * changes. Lookups that may find nothing return an Optional, which ResponseUtil turns into a 200
 * with the body or a 404.
 */
package com.quavetro.jbd.web.rest;

import com.quavetro.jbd.service.FloorDataService;
import com.quavetro.jbd.service.dto.FloorDataDTO;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.http.HttpHeaders;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.*;
import org.springframework.web.servlet.support.ServletUriComponentsBuilder;

import tech.jhipster.web.util.PaginationUtil;
import tech.jhipster.web.util.ResponseUtil;

/**
 * REST controller for managing {@link com.quavetro.jbd.domain.FloorData}.
 */
@RestController
@RequestMapping("/api")
public class FloorDataResource {

    private final FloorDataService floorDataService;

    public FloorDataResource(FloorDataService floorDataService) {
        this.floorDataService = floorDataService;
    }

    /**
     * {@code POST  /floor-data} : Create a new floorData.
     */
    @PostMapping("/floor-data")
    public ResponseEntity<FloorDataDTO> createFloorData(@RequestBody FloorDataDTO floorDataDTO) throws URISyntaxException {
        FloorDataDTO result = floorDataService.save(floorDataDTO);
        // The Location header uses the id of the saved result, so it points at the stored record:
        // id 12 gives /api/floor-data/12. The body echoes what was stored.
        return ResponseEntity.created(new URI("/api/floor-data/" + result.getId())).body(result);
    }

    /**
     * {@code PUT  /floor-data/:id} : Updates the floorData with this id.
     */
    @PutMapping("/floor-data/{id}")
    public ResponseEntity<FloorDataDTO> updateFloorData(@PathVariable Long id, @RequestBody FloorDataDTO floorDataDTO) {
        // Setting the id before the call is what makes update target the path's record; any id
        // sent in the body is discarded.
        floorDataDTO.setId(id);
        return ResponseEntity.ok(floorDataService.update(floorDataDTO));
    }

    /**
     * {@code PATCH  /floor-data/:id} : Partial updates the given fields of the floorData with this id; 404 when there is none.
     */
    @PatchMapping(value = "/floor-data/{id}", consumes = { "application/json", "application/merge-patch+json" })
    public ResponseEntity<FloorDataDTO> partialUpdateFloorData(@PathVariable Long id, @RequestBody FloorDataDTO floorDataDTO) {
        // The service looks the stored record up by this id, so it has to be set before the call
        // rather than taken from the body.
        floorDataDTO.setId(id);
        return ResponseUtil.wrapOrNotFound(floorDataService.partialUpdate(floorDataDTO));
    }

    /**
     * {@code GET  /floor-data} : get a page of the floorData, with its total and links in the headers.
     */
    @GetMapping("/floor-data")
    public ResponseEntity<List<FloorDataDTO>> getAllFloorData(Pageable pageable) {
        // Spring Data's web support builds the Pageable from the request's page, size and sort
        // parameters.
        Page<FloorDataDTO> page = floorDataService.findAll(pageable);
        // The link headers start from the current request URL, so query parameters other than the
        // paging ones carry over into the links.
        HttpHeaders headers = PaginationUtil.generatePaginationHttpHeaders(ServletUriComponentsBuilder.fromCurrentRequest(), page);
        // Only the page's content goes in the body, so a client reads the total count from the
        // headers.
        return ResponseEntity.ok().headers(headers).body(page.getContent());
    }

    /**
     * {@code GET  /floor-data/:id} : get the floorData with this id; 404 when there is none.
     */
    @GetMapping("/floor-data/{id}")
    public ResponseEntity<FloorDataDTO> getFloorData(@PathVariable Long id) {
        return ResponseUtil.wrapOrNotFound(floorDataService.findOne(id));
    }

    /**
     * {@code DELETE  /floor-data/:id} : delete the floorData with this id.
     */
    @DeleteMapping("/floor-data/{id}")
    public ResponseEntity<Void> deleteFloorData(@PathVariable Long id) {
        floorDataService.delete(id);
        // The 204 is sent once the service call returns; an exception from delete propagates
        // instead of producing it.
        return ResponseEntity.noContent().build();
    }
}
