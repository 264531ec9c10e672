/*
 * Serves floors under /api/floors by handing each request to the floor service and shaping its
 * answer into a response. Create answers 201 with a Location built from the stored id. PUT and
 * PATCH first force the body's id to the one in the path. Single lookups and partial updates go
 * through ResponseUtil, which sends a 200 when the service's Optional holds a value and a 404 when
 * it is empty.
 */
package com.quavetro.jbd.web.rest;

import com.quavetro.jbd.service.FloorService;
import com.quavetro.jbd.service.dto.FloorDTO;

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
 * REST controller for managing {@link com.quavetro.jbd.domain.Floor}.
 */
@RestController
@RequestMapping("/api")
public class FloorResource {

    private final FloorService floorService;

    public FloorResource(FloorService floorService) {
        this.floorService = floorService;
    }

    /**
     * {@code POST  /floors} : Create a new floor.
     */
    @PostMapping("/floors")
    public ResponseEntity<FloorDTO> createFloor(@RequestBody FloorDTO floorDTO) throws URISyntaxException {
        FloorDTO result = floorService.save(floorDTO);
        // The id in the Location comes from the saved result, not the request, so it is the one
        // the store assigned: id 3 gives /api/floors/3.
        return ResponseEntity.created(new URI("/api/floors/" + result.getId())).body(result);
    }

    /**
     * {@code PUT  /floors/:id} : Updates the floor with this id.
     */
    @PutMapping("/floors/{id}")
    public ResponseEntity<FloorDTO> updateFloor(@PathVariable Long id, @RequestBody FloorDTO floorDTO) {
        // The path id replaces whatever id the body held, so a mismatched body cannot redirect the
        // update to another floor.
        floorDTO.setId(id);
        return ResponseEntity.ok(floorService.update(floorDTO));
    }

    /**
     * {@code PATCH  /floors/:id} : Partial updates the given fields of the floor with this id; 404 when there is none.
     */
    @PatchMapping(value = "/floors/{id}", consumes = { "application/json", "application/merge-patch+json" })
    public ResponseEntity<FloorDTO> partialUpdateFloor(@PathVariable Long id, @RequestBody FloorDTO floorDTO) {
        // Without this step the service would look up the body's id, which may be absent or
        // different from the path.
        floorDTO.setId(id);
        return ResponseUtil.wrapOrNotFound(floorService.partialUpdate(floorDTO));
    }

    /**
     * {@code GET  /floors} : get a page of the floors, with its total and links in the headers.
     */
    @GetMapping("/floors")
    public ResponseEntity<List<FloorDTO>> getAllFloors(Pageable pageable) {
        // The page, size and sort query parameters are bound into the Pageable by Spring Data's
        // web support.
        Page<FloorDTO> page = floorService.findAll(pageable);
        // The headers are derived from the current request URL and the page's totals, so the links
        // keep the caller's other query parameters.
        HttpHeaders headers = PaginationUtil.generatePaginationHttpHeaders(ServletUriComponentsBuilder.fromCurrentRequest(), page);
        // The body is the bare list of the page's floors, with no paging data mixed in.
        return ResponseEntity.ok().headers(headers).body(page.getContent());
    }

    /**
     * {@code GET  /floors/:id} : get the floor with this id; 404 when there is none.
     */
    @GetMapping("/floors/{id}")
    public ResponseEntity<FloorDTO> getFloor(@PathVariable Long id) {
        return ResponseUtil.wrapOrNotFound(floorService.findOne(id));
    }

    /**
     * {@code DELETE  /floors/:id} : delete the floor with this id.
     */
    @DeleteMapping("/floors/{id}")
    public ResponseEntity<Void> deleteFloor(@PathVariable Long id) {
        floorService.delete(id);
        // Replies 204 with an empty body as soon as the service call returns without an exception.
        return ResponseEntity.noContent().build();
    }
}
