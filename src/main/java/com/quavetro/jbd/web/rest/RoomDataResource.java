/*
 * Serves room data under /api/room-data, translating each HTTP call into one room-data service
 * call and its result into a status. Create returns 201 plus a Location for the new record. PUT
 * and PATCH copy the path id into the body first, so the URL decides the target. Lookups and
 * partial updates return an Optional, which ResponseUtil maps to 200 or 404. Lists return one
 * page, with paging in the headers.
 */
package com.quavetro.jbd.web.rest;

import com.quavetro.jbd.service.RoomDataService;
import com.quavetro.jbd.service.dto.RoomDataDTO;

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
 * REST controller for managing {@link com.quavetro.jbd.domain.RoomData}.
 */
@RestController
@RequestMapping("/api")
public class RoomDataResource {

    private final RoomDataService roomDataService;

    public RoomDataResource(RoomDataService roomDataService) {
        this.roomDataService = roomDataService;
    }

    /**
     * {@code POST  /room-data} : Create a new roomData.
     */
    @PostMapping("/room-data")
    public ResponseEntity<RoomDataDTO> createRoomData(@RequestBody RoomDataDTO roomDataDTO) throws URISyntaxException {
        RoomDataDTO result = roomDataService.save(roomDataDTO);
        // The Location is built from the saved result's id, so id 8 yields /api/room-data/8, and
        // the body is the stored version.
        return ResponseEntity.created(new URI("/api/room-data/" + result.getId())).body(result);
    }

    /**
     * {@code PUT  /room-data/:id} : Updates the roomData with this id.
     */
    @PutMapping("/room-data/{id}")
    public ResponseEntity<RoomDataDTO> updateRoomData(@PathVariable Long id, @RequestBody RoomDataDTO roomDataDTO) {
        // Overwriting the body's id with the path's means the record named in the URL is the one
        // replaced.
        roomDataDTO.setId(id);
        return ResponseEntity.ok(roomDataService.update(roomDataDTO));
    }

    /**
     * {@code PATCH  /room-data/:id} : Partial updates the given fields of the roomData with this id; 404 when there is none.
     */
    @PatchMapping(value = "/room-data/{id}", consumes = { "application/json", "application/merge-patch+json" })
    public ResponseEntity<RoomDataDTO> partialUpdateRoomData(@PathVariable Long id, @RequestBody RoomDataDTO roomDataDTO) {
        // The partial update finds the stored record by this id, so the path value must be in the
        // DTO before the call.
        roomDataDTO.setId(id);
        return ResponseUtil.wrapOrNotFound(roomDataService.partialUpdate(roomDataDTO));
    }

    /**
     * {@code GET  /room-data} : get a page of the roomData, with its total and links in the headers.
     */
    @GetMapping("/room-data")
    public ResponseEntity<List<RoomDataDTO>> getAllRoomData(Pageable pageable) {
        // The page, size and sort parameters of the request are bound into the Pageable by Spring
        // Data's web support.
        Page<RoomDataDTO> page = roomDataService.findAll(pageable);
        // The link and count headers come from the current request URL and the page, so extra
        // query parameters survive in the links.
        HttpHeaders headers = PaginationUtil.generatePaginationHttpHeaders(ServletUriComponentsBuilder.fromCurrentRequest(), page);
        // The body holds just the page's records; a client learns the total only from the headers.
        return ResponseEntity.ok().headers(headers).body(page.getContent());
    }

    /**
     * {@code GET  /room-data/:id} : get the roomData with this id; 404 when there is none.
     */
    @GetMapping("/room-data/{id}")
    public ResponseEntity<RoomDataDTO> getRoomData(@PathVariable Long id) {
        return ResponseUtil.wrapOrNotFound(roomDataService.findOne(id));
    }

    /**
     * {@code DELETE  /room-data/:id} : delete the roomData with this id.
     */
    @DeleteMapping("/room-data/{id}")
    public ResponseEntity<Void> deleteRoomData(@PathVariable Long id) {
        roomDataService.delete(id);
        // The 204 carries no body and is reached only when the service call does not throw.
        return ResponseEntity.noContent().build();
    }
}
